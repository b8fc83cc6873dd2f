// Stand-in for the model bakery handed to model events; it bakes nothing here.
package net.minecraft.client.resources.model;

public class ModelBakery {
}
