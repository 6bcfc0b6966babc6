/*
 * Single shared BlockChairDarkOak instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairDarkOak extends BlockChair {
    public static final BlockChairDarkOak INSTANCE = new BlockChairDarkOak();
}
