/*
 * Single shared BlockBookcaseBirch instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseBirch extends BlockBookcase {
    public static final BlockBookcaseBirch INSTANCE = new BlockBookcaseBirch();
}
