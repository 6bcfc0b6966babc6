/*
 * Single shared BlockDisplayCaseMangrove instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseMangrove extends BlockDisplayCase {
    public static final BlockDisplayCaseMangrove INSTANCE = new BlockDisplayCaseMangrove();
}
