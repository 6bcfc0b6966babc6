/*
 * Single shared BlockBookcaseWarped instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseWarped extends BlockBookcase {
    public static final BlockBookcaseWarped INSTANCE = new BlockBookcaseWarped();
}
