/*
 * Single shared BlockDisplayCaseWarped instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseWarped extends BlockDisplayCase {
    public static final BlockDisplayCaseWarped INSTANCE = new BlockDisplayCaseWarped();
}
