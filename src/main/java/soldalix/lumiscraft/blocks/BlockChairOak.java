/*
 * Single shared BlockChairOak instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairOak extends BlockChair {
    public static final BlockChairOak INSTANCE = new BlockChairOak();
}
