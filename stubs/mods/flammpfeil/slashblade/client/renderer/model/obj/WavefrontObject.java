// Stand-in for SlashBlade's OBJ model: only its named groups.
package mods.flammpfeil.slashblade.client.renderer.model.obj;

import java.util.ArrayList;
import java.util.List;

public class WavefrontObject {
    public final List<GroupObject> groupObjects = new ArrayList<>();

    /**
     * SlashBlade parses these groups from an OBJ file instead.
     */
    public WavefrontObject(String... groups) {
        for (var name : groups) groupObjects.add(new GroupObject(name));
    }

    public static class GroupObject {
        public final String name;

        public GroupObject(String name) {
            this.name = name;
        }
    }
}
