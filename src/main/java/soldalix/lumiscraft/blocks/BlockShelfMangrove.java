package soldalix.lumiscraft.blocks;

/**
 * Concrete mangrove wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfMangrove extends BlockShelf {
    /**
     * Created once at class load; connects to shelves of other woods.
     */
    public static final BlockShelfMangrove INSTANCE = new BlockShelfMangrove();
}
