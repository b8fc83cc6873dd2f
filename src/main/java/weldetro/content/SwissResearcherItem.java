package weldetro.content;

/**
 * The Swiss tool in its "researcher" mode.
 */
public class SwissResearcherItem extends SwissItem {
    public SwissResearcherItem(int uses) {
        super(uses, "researcher");
    }
}
