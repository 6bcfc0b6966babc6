/*
 * Places each of the fourteen gold and iron lamps and lanterns as a player looking north and
 * records its FACING and its m_60791_ value. Then checks the bounding boxes of the gold wall lamp
 * and the iron arm lantern for each horizontal facing.
 */
package soldalix.lumiscraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.RegistryObject;

import soldalix.lumiscraft.blocks.BlockLampGoldWall;
import soldalix.lumiscraft.blocks.BlockLanternIronArm;

class LightsTest {
    private final Game game = new Game();

    @Test
    void eachLightPlacedByAPlayerLookingNorthFacesAndShines() {
        List<RegistryObject<Block>> lights = List.of(ModBlocks.LAMP_GOLD_CEILING, ModBlocks.LAMP_GOLD_WALL, ModBlocks.LAMP_GOLD_FLOOR,
                ModBlocks.LAMP_IRON_FLOOR, ModBlocks.LAMP_IRON_WALL, ModBlocks.LAMP_IRON_CEILING, ModBlocks.LANTERN_GOLD_CEILING,
                ModBlocks.LANTERN_GOLD_WALL, ModBlocks.LANTERN_GOLD_POLE, ModBlocks.LANTERN_GOLD_ARM, ModBlocks.LANTERN_IRON_CEILING,
                ModBlocks.LANTERN_IRON_WALL, ModBlocks.LANTERN_IRON_POLE, ModBlocks.LANTERN_IRON_ARM);
        List<String> placed = new ArrayList<>();
        int x = 0;
        for (RegistryObject<Block> light : lights) {
            // x += 2 puts the lights at x = 2, 4, ..., 28, with one free block between neighbours.
            BlockState state = game.place(light.get(), new BlockPos(x += 2, 0, 0), Direction.NORTH);
            // Blocks without the FACING property record "-" in its place.
            placed.add(light.getId().m_135815_() + " "
                    + (state.m_61138_(BlockStateProperties.f_61374_) ? state.m_61143_(BlockStateProperties.f_61374_) : "-")
                    + " " + state.m_60791_());
        }
        // Wall pieces face NORTH like the player and arm lanterns face SOUTH; the two poles are
        // the only entries with 0.
        assertEquals(List.of("lamp_gold_ceiling NORTH 15", "lamp_gold_wall NORTH 15", "lamp_gold_floor - 15",
                "lamp_iron_floor - 15", "lamp_iron_wall NORTH 15", "lamp_iron_ceiling NORTH 15", "lantern_gold_ceiling - 15",
                "lantern_gold_wall NORTH 15", "lantern_gold_pole - 0", "lantern_gold_arm SOUTH 15", "lantern_iron_ceiling - 15",
                "lantern_iron_wall NORTH 15", "lantern_iron_pole - 0", "lantern_iron_arm SOUTH 15"), placed);
    }

    @Test
    void wallLampAndArmLanternShapesForEachFacing() {
        Block lamp = BlockLampGoldWall.INSTANCE, arm = BlockLanternIronArm.INSTANCE;
        // The wall lamp touches the north edge at NORTH (z 0 to 12 pixels) and mirrors to z 4 to
        // 16 at SOUTH, while EAST and WEST swap the axes.
        assertEquals(box(5, 6, 0, 11, 16, 12), bounds(lamp, Direction.NORTH));
        assertEquals(box(5, 6, 4, 11, 16, 16), bounds(lamp, Direction.SOUTH));
        assertEquals(box(4, 6, 5, 16, 16, 11), bounds(lamp, Direction.EAST));
        assertEquals(box(0, 6, 5, 12, 16, 11), bounds(lamp, Direction.WEST));
        // The arm lantern's shape leaves its block: at NORTH it runs from z -12 to 9 pixels, 12
        // pixels past the north edge.
        assertEquals(box(4, 0, -12, 12, 16, 9), bounds(arm, Direction.NORTH));
        assertEquals(box(4, 0, 7, 12, 16, 28), bounds(arm, Direction.SOUTH));
        assertEquals(box(7, 0, 4, 28, 16, 12), bounds(arm, Direction.EAST));
        assertEquals(box(-12, 0, 4, 9, 16, 12), bounds(arm, Direction.WEST));
    }

    private AABB bounds(Block block, Direction facing) {
        // Bounding box of the whole shape for the given FACING at the origin.
        return block.m_5940_(block.m_49966_().m_61124_(BlockStateProperties.f_61374_, facing), game.level, new BlockPos(0, 0, 0), null).m_83215_();
    }

    private static AABB box(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Converts pixel coordinates to block units, e.g. 12 / 16 = 0.75.
        return new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
}
