// Stand-in for Minecraft 1.21.1's class_1657: a player in a world.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    public class_243 pos, velocity;
    public float field_6017; // fall distance
    public float health = 20;
    public int armor;

    public class_1657(class_1937 world, class_243 pos, class_243 velocity) {
        this.world = world;
        this.pos = pos;
        this.velocity = velocity;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public float method_6032() {
        return health;
    }

    /**
     * Returns a field tests set directly; the game derives armor from the armor attribute instead.
     */
    public int method_6096() {
        return armor;
    }
}
