/*
 * Single shared BlockBookcaseDarkOak instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseDarkOak extends BlockBookcase {
    public static final BlockBookcaseDarkOak INSTANCE = new BlockBookcaseDarkOak();
}
