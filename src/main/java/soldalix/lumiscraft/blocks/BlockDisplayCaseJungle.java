/*
 * Single shared BlockDisplayCaseJungle instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseJungle extends BlockDisplayCase {
    public static final BlockDisplayCaseJungle INSTANCE = new BlockDisplayCaseJungle();
}
