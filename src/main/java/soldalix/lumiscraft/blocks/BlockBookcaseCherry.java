/*
 * Single shared BlockBookcaseCherry instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseCherry extends BlockBookcase {
    public static final BlockBookcaseCherry INSTANCE = new BlockBookcaseCherry();
}
