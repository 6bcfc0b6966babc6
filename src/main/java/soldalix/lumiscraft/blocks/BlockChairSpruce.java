/*
 * Single shared BlockChairSpruce instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairSpruce extends BlockChair {
    public static final BlockChairSpruce INSTANCE = new BlockChairSpruce();
}
