package soldalix.lumiscraft.blocks;

/**
 * Concrete crimson wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableCrimson extends BlockTable {
    /**
     * Created at class load; reuse it, since removal compares references.
     */
    public static final BlockTableCrimson INSTANCE = new BlockTableCrimson();
}
