/*
 * Pays out a withdrawal as note items. It reads the amount from the screen's "text:Amount" field
 * in guistate, plays a beep at the given position, and checks the amount against the player's
 * "Emeralds" scoreboard value. If the amount is no more than that value, it is handed over largest
 * note first. For each note, the item is given and the score is re-read and lowered by that note's
 * value, so the balance falls note by note. The guistate map is only read here, never changed.
 */
package net.torbevan.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.torbevan.init.TorbeVanModItems;

public class WithdrawProcProcedure {
	/**
	 * Returns at once when entity or guistate is null. x, y and z are used only to place the beep.
	 * A world that is not a Level skips the sound but still reaches the payout.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Parses the amount with surrounding whitespace trimmed, turning any failure into 0. A
		// missing field yields the empty string and so also 0, and the loop below never runs for
		// 0. For example " 250 " gives 250.0 and "abc" gives 0.
		double withdraw = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((guistate.containsKey("text:Amount") ? ((EditBox) guistate.get("text:Amount")).m_94155_() : "")));
		// The two branches split on m_5776_: one plays the sound through the level with a null
		// source entity, the other through the local playback call. Both use the NEUTRAL source
		// with volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orva_economy:atmbeep")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orva_economy:atmbeep")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The balance is checked once, before any note is paid. A non-player entity, or a missing
		// objective, reads as 0, so only amounts of 0 or less pass for them, and those never enter
		// the loop. A negative amount also passes but pays nothing.
		if (withdraw <= new Object() {
			// Returns 0 instead of failing when the entity is not a player or the named objective
			// does not exist.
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
		}.getScore("Emeralds", entity)) {
			// Pays the amount out in the largest notes first, one note per pass
			while (withdraw >= 1) {
				if (withdraw >= 1000) {
					if (entity instanceof Player _player) {
						// The note is handed to the player before the score is lowered, one item
						// per pass.
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_1000.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						// Creates the Emeralds objective when it is absent, with integer display
						// and the same name as its display text, so the score write below has an
						// objective.
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						// The current value is read back from the scoreboard on every pass rather
						// than kept in a local. Each subtraction therefore starts from whatever
						// the score is now; after the 1000-note in the 1765 trace the score is 765
						// lower than before.
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 1000);
					}
					// Lowering withdraw by the note's value is what moves the loop toward smaller
					// notes. Without it the same note would be paid on every pass.
					withdraw = withdraw - 1000;
				} else if (withdraw >= 500) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_500.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 500);
					}
					// The 500 branch can be taken at most once per withdrawal, since a remainder
					// of 500 or more would have gone to the 1000 branch first.
					withdraw = withdraw - 500;
				} else if (withdraw >= 100) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_100.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 100);
					}
					// The 100 branch may repeat, up to four times, as in 265 paying 100 twice
					// before 65 falls through to the 50 branch.
					withdraw = withdraw - 100;
				} else if (withdraw >= 50) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_50.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 50);
					}
					// Like the 500 branch, the 50 branch runs at most once, because two fifties
					// would already have been a hundred.
					withdraw = withdraw - 50;
				} else if (withdraw >= 10) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_10.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 10);
					}
					// Tens repeat up to four times; 45 pays four 10-notes before the remaining 5
					// moves on.
					withdraw = withdraw - 10;
				} else if (withdraw >= 5) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_5.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 5);
					}
					withdraw = withdraw - 5;
				} else if (withdraw >= 1) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(TorbeVanModItems.E_1.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						Scoreboard _sc = _player.m_36329_();
						Objective _so = _sc.m_83477_("Emeralds");
						if (_so == null)
							_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
						Score _scr = _sc.m_83471_(_player.m_6302_(), _so);
						_scr.m_83402_(new Object() {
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
						}.getScore("Emeralds", entity) - 1);
					}
					// Once withdraw drops below 1 the loop ends, whether it reached exactly 0 or a
					// leftover fraction.
					withdraw = withdraw - 1;
				}
			}
		}
	}
}
