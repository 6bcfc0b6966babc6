/*
 * Single shared BlockBookcaseAcacia instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseAcacia extends BlockBookcase {
    public static final BlockBookcaseAcacia INSTANCE = new BlockBookcaseAcacia();
}
