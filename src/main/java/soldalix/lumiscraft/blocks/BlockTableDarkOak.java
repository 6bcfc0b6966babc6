package soldalix.lumiscraft.blocks;

/**
 * Concrete dark oak wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableDarkOak extends BlockTable {
    /**
     * One shared instance; removal checks compare blocks by reference.
     */
    public static final BlockTableDarkOak INSTANCE = new BlockTableDarkOak();
}
