/*
 * Single shared BlockChairMangrove instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairMangrove extends BlockChair {
    public static final BlockChairMangrove INSTANCE = new BlockChairMangrove();
}
