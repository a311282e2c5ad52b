// Stand-in for the game's Level: client or server side, with its own scoreboard; plays no sound.
package net.minecraft.world.level;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Scoreboard scoreboard = new Scoreboard();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	/**
	 * Only checks the sound for null; the game's level plays or broadcasts it.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Objects.requireNonNull(sound, "sound");
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		Objects.requireNonNull(sound, "sound");
	}
}
