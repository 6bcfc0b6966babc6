package soldalix.lumiscraft.blocks;

/**
 * Concrete cherry wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfCherry extends BlockShelf {
    /**
     * Created at class load; shelves of any wood connect to this one.
     */
    public static final BlockShelfCherry INSTANCE = new BlockShelfCherry();
}
