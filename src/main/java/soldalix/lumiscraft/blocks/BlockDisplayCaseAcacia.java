/*
 * Single shared BlockDisplayCaseAcacia instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseAcacia extends BlockDisplayCase {
    public static final BlockDisplayCaseAcacia INSTANCE = new BlockDisplayCaseAcacia();
}
