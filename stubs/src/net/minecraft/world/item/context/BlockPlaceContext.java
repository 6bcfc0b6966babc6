// Stand-in for Minecraft's net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    public final Player player;
    public final ItemStack stack;
    private final BlockPos clickedPos;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.stack = stack;
        // Treats only air as replaceable, where vanilla asks the clicked block whether it can be
        // replaced.
        boolean replaceClicked = player.m_9236_().m_8055_(hit.m_82425_()).m_60795_();
        this.clickedPos = replaceClicked ? hit.m_82425_() : hit.m_82425_().m_121945_(hit.m_82434_());
    }

    public Direction m_8125_() { return player.m_6350_(); }

    public Level m_43725_() { return player.m_9236_(); }

    public BlockPos m_8083_() { return clickedPos; }
}
