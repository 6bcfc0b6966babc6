/*
 * Single shared BlockDisplayCaseDarkOak instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseDarkOak extends BlockDisplayCase {
    public static final BlockDisplayCaseDarkOak INSTANCE = new BlockDisplayCaseDarkOak();
}
