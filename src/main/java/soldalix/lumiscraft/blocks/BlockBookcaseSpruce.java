/*
 * Single shared BlockBookcaseSpruce instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseSpruce extends BlockBookcase {
    public static final BlockBookcaseSpruce INSTANCE = new BlockBookcaseSpruce();
}
