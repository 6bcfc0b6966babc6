/*
 * Single shared BlockChairBirch instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairBirch extends BlockChair {
    public static final BlockChairBirch INSTANCE = new BlockChairBirch();
}
