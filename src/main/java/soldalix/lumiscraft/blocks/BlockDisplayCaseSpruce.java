/*
 * Single shared BlockDisplayCaseSpruce instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseSpruce extends BlockDisplayCase {
    public static final BlockDisplayCaseSpruce INSTANCE = new BlockDisplayCaseSpruce();
}
