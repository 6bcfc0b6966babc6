/*
 * Single shared BlockBookcaseMangrove instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseMangrove extends BlockBookcase {
    public static final BlockBookcaseMangrove INSTANCE = new BlockBookcaseMangrove();
}
