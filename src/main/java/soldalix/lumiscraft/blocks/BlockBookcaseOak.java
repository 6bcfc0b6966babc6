/*
 * Single shared BlockBookcaseOak instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseOak extends BlockBookcase {
    public static final BlockBookcaseOak INSTANCE = new BlockBookcaseOak();
}
