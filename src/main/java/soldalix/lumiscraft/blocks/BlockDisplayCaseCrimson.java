/*
 * Single shared BlockDisplayCaseCrimson instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseCrimson extends BlockDisplayCase {
    public static final BlockDisplayCaseCrimson INSTANCE = new BlockDisplayCaseCrimson();
}
