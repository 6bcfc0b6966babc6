/*
 * Single shared BlockChairAcacia instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairAcacia extends BlockChair {
    public static final BlockChairAcacia INSTANCE = new BlockChairAcacia();
}
