/*
 * Reads the item definitions bundled at /data/weldetro/items.json. For each entry it queues an
 * item made by ContentItems.create. A cake, or a seed whose block is not minecraft:wheat, also
 * gets a block, which BLOCK_MAP records. Both deferred registers are attached to the mod bus after
 * the loop. The SlashBlade content and its client-side listeners are added only when that mod is
 * loaded.
 */
package weldetro;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import weldetro.compat.blade.BladeClient;
import weldetro.compat.blade.BladeCompat;
import weldetro.content.ContentItems;

/**
 * The mod's start: registers the blocks and the items of the item definitions, and the blade content when
 * SlashBlade is loaded.
 */
@Mod("weldetro")
public class Weldetro {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "weldetro");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weldetro");
    /**
     * Blocks by the id that the definitions name: a cake under its item's id, a crop under its seed's "block".
     */
    public static final Map<String, RegistryObject<Block>> BLOCK_MAP = new HashMap<>();

    public Weldetro() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (var element : load()) {
            var data = element.getAsJsonObject();
            String id = data.get("id").getAsString();
            String kind = data.get("kind").getAsString();
            if (kind.equals("cake")) {
                // A cake's block takes its item's id, so block and item share one registry name;
                // the block properties are copied from a vanilla block.
                BLOCK_MAP.put(id, BLOCKS.register(id, () -> new CakeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_))));
            } else if (kind.equals("seed") && !data.get("block").getAsString().equals("minecraft:wheat")) {
                String block = data.get("block").getAsString();
                // The crop is registered under the path of its block location but mapped under the
                // full string, e.g. "weldetro:rice" registers rice and is kept in BLOCK_MAP as
                // "weldetro:rice"; the namespace part plays no role in the registry name.
                BLOCK_MAP.put(block, BLOCKS.register(new ResourceLocation(block).m_135815_(), () -> new CropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_))));
            }
            // Every definition gets an item whatever its kind; the supplier runs at registration
            // time with the captured JSON object.
            ITEMS.register(id, () -> ContentItems.create(data));
        }
        BLOCKS.register(bus);
        ITEMS.register(bus);
        if (ModList.get().isLoaded("slashblade")) {
            BladeCompat.register(bus);
            if (FMLEnvironment.dist.isClient()) {
                bus.addListener(BladeClient::models);
                bus.addListener(BladeClient::keys);
                bus.addListener(BladeClient::renderers);
            }
        }
    }

    /**
     * A missing resource fails in requireNonNull, an IO error is rethrown unchecked, and a top
     * level that is not an array fails in getAsJsonArray.
     */
    private static JsonArray load() {
        try (var r = new InputStreamReader(Objects.requireNonNull(Weldetro.class.getResourceAsStream("/data/weldetro/items.json")), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonArray();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("weldetro", id));
    }
}
