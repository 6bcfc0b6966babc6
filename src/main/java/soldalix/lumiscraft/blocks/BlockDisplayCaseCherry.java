/*
 * Single shared BlockDisplayCaseCherry instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseCherry extends BlockDisplayCase {
    public static final BlockDisplayCaseCherry INSTANCE = new BlockDisplayCaseCherry();
}
