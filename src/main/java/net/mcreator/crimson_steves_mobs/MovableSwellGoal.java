/*
 * Controls a creeper's fuse. The goal starts when m_32310_ is positive or the target from m_5448_
 * is within 9 by m_20280_. It stores that target on start and clears it on stop. Each tick it
 * passes 1 or -1 to m_32283_.
 */
package net.mcreator.crimson_steves_mobs;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraftforge.fml.common.Mod;

//加入攻击状态不再需要靠的更近，但是超出DistanceTo距离就无法引爆，脱离直线攻击即停止爆炸
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MovableSwellGoal extends Goal {
    public final Creeper creeper;
    //此距离（平方）内可引爆
    public double distanceTo =7.0*7.0;
    @Nullable
    private LivingEntity target;

    public MovableSwellGoal(Creeper pCreeper) {
        creeper = pCreeper;
    }
    //正在膨胀时继续引爆
    public boolean m_8036_() {
        LivingEntity livingentity = this.creeper.m_5448_();
        //正在膨胀，或有目标且距离小于三时引爆
        return this.creeper.m_32310_() > 0 ||
                livingentity != null && this.creeper.m_20280_(livingentity) < 9.0D;
    }
    //创建时获取目标
    public void m_8056_() {
        // The target is captured once, so a later m_5448_ change is ignored until restart.
        target = this.creeper.m_5448_();
    }
    //停止时清除目标
    public void m_8041_() {
        target = null;
    }
    //每tick更新膨胀状态
    public boolean m_183429_() {
        return true;
    }
    //判断是否可继续爆炸
    public void m_8037_() {
        if (target == null){
            this.creeper.m_32283_(-1);
        }else if (this.creeper.m_20280_(target) > distanceTo) {
            this.creeper.m_32283_(-1);
        } else if (!this.creeper.m_21574_().m_148306_(target)) {
            this.creeper.m_32283_(-1);
        } else {
            this.creeper.m_32283_(1);
        }
    }

}
