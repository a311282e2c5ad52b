package net.torbevan.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;

/**
 * Tells the player their "Emeralds" score in chat. Only the server's run tells it: the client's
 * scoreboard does not hold the score, and the player hears it once.
 */
public class BalanceProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Balance: " + new Object() {
				public int getScore(String score, Entity entity) {
					int _retval = 0;
					if (entity instanceof Player _player) {
						Scoreboard sc = _player.m_36329_();
						Objective so = sc.m_83477_(score);
						if (so != null) {
							Score _sco = sc.m_83471_(_player.m_6302_(), so);
							_retval = _sco.m_83400_();
						}
					}
					return _retval;
				}
			}.getScore("Emeralds", entity)), false);
	}
}
