/*
 * Single shared BlockChairJungle instance; seating, shapes and facing come from BlockChair.
 */
package soldalix.lumiscraft.blocks;

public class BlockChairJungle extends BlockChair {
    public static final BlockChairJungle INSTANCE = new BlockChairJungle();
}
