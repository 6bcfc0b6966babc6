/*
 * Single shared BlockChairWarped instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairWarped extends BlockChair {
    public static final BlockChairWarped INSTANCE = new BlockChairWarped();
}
