package soldalix.lumiscraft.blocks;

/**
 * Concrete acacia wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfAcacia extends BlockShelf {
    /**
     * Built once at class load; removal checks compare blocks by reference.
     */
    public static final BlockShelfAcacia INSTANCE = new BlockShelfAcacia();
}
