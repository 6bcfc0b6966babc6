/*
 * Single shared BlockChairCrimson instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairCrimson extends BlockChair {
    public static final BlockChairCrimson INSTANCE = new BlockChairCrimson();
}
