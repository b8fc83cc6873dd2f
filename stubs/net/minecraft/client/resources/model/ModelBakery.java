// Stand-in for the model bakery; it bakes nothing here.
package net.minecraft.client.resources.model;

public class ModelBakery {
}
