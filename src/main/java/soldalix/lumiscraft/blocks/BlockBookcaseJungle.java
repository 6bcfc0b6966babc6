/*
 * Single shared BlockBookcaseJungle instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseJungle extends BlockBookcase {
    public static final BlockBookcaseJungle INSTANCE = new BlockBookcaseJungle();
}
