/*
 * Single shared BlockDisplayCaseBirch instance; opening, item handling and drops come from
 * BlockDisplayCase.
 */
package soldalix.lumiscraft.blocks;

public class BlockDisplayCaseBirch extends BlockDisplayCase {
    public static final BlockDisplayCaseBirch INSTANCE = new BlockDisplayCaseBirch();
}
