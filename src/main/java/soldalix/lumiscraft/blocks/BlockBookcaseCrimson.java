/*
 * Single shared BlockBookcaseCrimson instance; all behavior comes from BlockBookcase.
 */
package soldalix.lumiscraft.blocks;

public class BlockBookcaseCrimson extends BlockBookcase {
    public static final BlockBookcaseCrimson INSTANCE = new BlockBookcaseCrimson();
}
