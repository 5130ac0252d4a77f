/*
 * Implements the chain tool. When it is used on a non-air block on the server, a breadth-first
 * search gathers up to 64 connected matching blocks. If more than one is found, it breaks each and
 * spends one durability point per successful break. findConnectedBlocks asks isSameBlockType
 * whether each neighbour belongs to the chain; that accepts the identical block, two logs whose
 * names share a wood word, or the same listed crop. harvestBlocks checks every position again
 * before breaking it. Further overrides return constant values for every stack or state and build
 * a translated tooltip.
 */
package brinera.item;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HarvestChainToolItem extends class_1792 {

    private static final Logger LOGGER = LoggerFactory.getLogger("HarvestChainTool");
    private static final float EXTRA_DAMAGE = 5.0f;
    private static final float ATTACK_SPEED = -1.0f;
    /**
     * Caps the whole chain including the clicked block; the advanced tooltip shows this same
     * value.
     */
    private static final int MAX_CHAIN_BLOCKS = 64;

    public HarvestChainToolItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        return true;
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Returns the same value for every block state, regardless of its type.
        return 15.0f;
    }

    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 tooltip,
            Consumer<class_2561> textConsumer,
            class_1836 type) {

        textConsumer.accept(class_2561.method_43471(
                "item.harvest-chain-tool-rnj24jux.brinera.tooltip"
        ).method_27692(class_124.field_1075));

        textConsumer.accept(class_2561.method_43471(
                "item.harvest-chain-tool-rnj24jux.brinera.tooltip.detail1"
        ).method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43471(
                "item.harvest-chain-tool-rnj24jux.brinera.tooltip.detail2"
        ).method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43471(
                "item.harvest-chain-tool-rnj24jux.brinera.tooltip.detail3"
        ).method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43471(
                "item.harvest-chain-tool-rnj24jux.brinera.tooltip.usage"
        ).method_27692(class_124.field_1065));

        // Only the advanced tooltip adds these lines. Durability shown is max minus current
        // damage: a max of 2048 with 48 damage prints 2000/2048.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Max Chain: " + MAX_CHAIN_BLOCKS + " blocks")
                    .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Durability: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936())
                    .method_27692(class_124.field_1064));
        }
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // All the work happens on the server; the client side and a missing player return at once
        // without touching any blocks.
        if (world.field_9236 || player == null) {
            return class_1269.field_5812;
        }

        class_2680 targetState = world.method_8320(pos);

        // Nothing to harvest on air
        if (targetState.method_26215()) {
            return class_1269.field_5811;
        }

        // Check if player can interact with this area
        if (!world.method_8505(player, pos)) {
            // Stops before searching if the player may not modify the clicked position; each
            // chained position is checked again later in harvestBlocks.
            return class_1269.field_5814;
        }

        // Find connected blocks of the same type, up to the chain limit
        Set<class_2338> toHarvest = findConnectedBlocks(world, pos, targetState, MAX_CHAIN_BLOCKS);

        // The result always contains the clicked block, so a size of 1 means no matching neighbour
        // was found. A lone block is not broken by this path and plays no sound.
        if (toHarvest.size() > 1) {
            world.method_8396(null, pos, class_3417.field_24065,
                    class_3419.field_15245, 1.0f, 1.2f);

            harvestBlocks(world, player, stack, toHarvest);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    private Set<class_2338> findConnectedBlocks(class_1937 world, class_2338 start, class_2680 targetState, int maxBlocks) {
        // Only matching positions enter visited, and each goes into result and queue at the same
        // moment, so no position is queued twice. Non-matching neighbours are never marked, so
        // they may be read again when reached from another side.
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();
        Set<class_2338> result = new HashSet<>();

        class_2248 targetBlock = targetState.method_26204();
        queue.offer(start);
        visited.add(start);
        result.add(start);

        class_2350[] directions = class_2350.values();

        // Both this check and the one inside the loop stop at maxBlocks, so the set never exceeds
        // it. A flat area of 100 stone blocks yields 64, gathered nearest-first from the clicked
        // block.
        while (!queue.isEmpty() && result.size() < maxBlocks) {
            class_2338 current = queue.poll();

            for (class_2350 dir : directions) {
                if (result.size() >= maxBlocks) {
                    break;
                }

                class_2338 neighbor = current.method_10093(dir);

                if (visited.contains(neighbor)) {
                    continue;
                }

                class_2680 neighborState = world.method_8320(neighbor);

                // Check if it's the same block type or a matching wood or crop variant
                if (isSameBlockType(targetBlock, neighborState.method_26204(), targetState, neighborState)) {
                    visited.add(neighbor);
                    result.add(neighbor);
                    queue.offer(neighbor);
                }
            }
        }

        return result;
    }

    private boolean isSameBlockType(class_2248 target, class_2248 other, class_2680 targetState, class_2680 otherState) {
        // Exact same block
        if (target == other) {
            return true;
        }

        // Check wood variants (logs)
        if (isLogVariant(target) && isLogVariant(other)) {
            // Logs are any block in either of two block tags, and are paired by the wood word in
            // their name.
            return getLogType(targetState).equals(getLogType(otherState));
        }

        // Check crop variants
        if (isCropVariant(target) && isCropVariant(other)) {
            return getCropType(target).equals(getCropType(other));
        }

        return false;
    }

    private boolean isLogVariant(class_2248 block) {
        return block.method_9564().method_26164(class_3481.field_15475) ||
                block.method_9564().method_26164(class_3481.field_23210);
    }

    private String getLogType(class_2680 state) {
        String name = state.method_26204().toString();
        // Order matters: a dark_oak log name also contains "oak", so dark_oak must be tested first
        // or it would join oak chains. Any name containing "oak", such as a stripped oak log, is
        // grouped with oak.
        if (name.contains("dark_oak")) return "dark_oak";
        if (name.contains("oak")) return "oak";
        if (name.contains("birch")) return "birch";
        if (name.contains("spruce")) return "spruce";
        if (name.contains("jungle")) return "jungle";
        if (name.contains("acacia")) return "acacia";
        if (name.contains("mangrove")) return "mangrove";
        if (name.contains("cherry")) return "cherry";
        // Unrecognised woods fall back to the full block name, so they match only a block whose
        // name is identical.
        return name;
    }

    private boolean isCropVariant(class_2248 block) {
        return block == class_2246.field_10293 ||
                block == class_2246.field_10609 ||
                block == class_2246.field_10247 ||
                block == class_2246.field_10341 ||
                block == class_2246.field_9974;
    }

    private String getCropType(class_2248 block) {
        // Compares crops by their toString text, so two different listed crop blocks match only if
        // those texts are equal.
        return block.toString();
    }

    private void harvestBlocks(class_1937 world, class_1657 player, class_1799 tool, Set<class_2338> positions) {
        // Breaking is done only in a server world; anywhere else the method returns without
        // changing anything.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        int harvestedCount = 0;

        // The positions come from a HashSet, so their iteration order is not fixed. When the tool
        // breaks partway through, which blocks were broken is unpredictable.
        for (class_2338 pos : positions) {
            class_2680 state = world.method_8320(pos);

            // Each position is checked again because the set was built before any block was
            // broken. Air, blocks with negative hardness and positions the player may not modify
            // are skipped without costing durability.
            if (state.method_26215() || state.method_26214(world, pos) < 0 || !world.method_8505(player, pos)) {
                continue;
            }

            // Try to harvest the block
            if (world.method_8651(pos, true, player)) {
                harvestedCount++;

                // Damage tool for each harvested block
                tool.method_7970(1, player, class_1304.field_6173);

                // Stop if tool broke
                if (tool.method_7986() && tool.method_7919() >= tool.method_7936()) {
                    break;
                }
            }
        }

        if (harvestedCount > 1) {
            LOGGER.info("Chain harvested {} blocks with Harvest Chain Tool", harvestedCount);
        }
    }
}
