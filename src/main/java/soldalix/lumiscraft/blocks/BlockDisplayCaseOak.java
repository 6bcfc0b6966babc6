/*
 * Single shared BlockDisplayCaseOak instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseOak extends BlockDisplayCase {
    public static final BlockDisplayCaseOak INSTANCE = new BlockDisplayCaseOak();
}
