package soldalix.lumiscraft.blocks;

/**
 * Concrete jungle wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfJungle extends BlockShelf {
    /**
     * One shared instance; removal checks rely on block reference equality.
     */
    public static final BlockShelfJungle INSTANCE = new BlockShelfJungle();
}
