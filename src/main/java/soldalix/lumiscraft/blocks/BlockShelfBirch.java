package soldalix.lumiscraft.blocks;

/**
 * Concrete birch wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfBirch extends BlockShelf {
    /**
     * One shared instance; BlockShelf's removal check compares blocks by identity.
     */
    public static final BlockShelfBirch INSTANCE = new BlockShelfBirch();
}
