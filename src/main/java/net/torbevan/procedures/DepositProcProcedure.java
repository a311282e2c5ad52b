/*
 * Turns the stack of notes in slot 0 of a player's open menu into points on the "Emeralds"
 * scoreboard objective, and plays a beep at the given position. execute first records how many
 * items slot 0 holds and plays the sound. It then compares the slot's item against the note items
 * E_1 through E_1000, in that order. The first match runs a loop that, once per recorded item,
 * takes one item out of slot 0 and raises the score by that note's value. If nothing matches, only
 * the sound happens.
 */
package net.torbevan.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;
import net.torbevan.init.TorbeVanModItems;

/**
 * Holds only the static entry point and keeps no state between calls, so each call reads the slot
 * and the scoreboard afresh.
 */
public class DepositProcProcedure {
	/**
	 * x, y and z are used only to place the sound. The slot and the score both come from the
	 * entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any sound or scoreboard work.
		if (entity == null)
			return;
		// The count is read once, before anything is removed, so it fixes how many loop passes run
		// later. A stack of 3 gives three passes even though the slot shrinks during them.
		int deposit = new Object() {
			public int getAmount(int slotId) {
				// Only a ServerPlayer whose f_36096_ yields a Map of slots is read. Any other
				// entity yields 0, which makes every deposit loop below run zero times.
				if (entity instanceof ServerPlayer _plr) {
					if (_plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// A null stack from the slot falls through to the 0 result.
						ItemStack stack = ((Slot) _slots.get(slotId)).m_7993_();
						if (stack != null) {
							return stack.m_41613_();
						}
					}
				}
				return 0;
			}
		}.getAmount(0);
		if (world instanceof Level _level) {
			// Both branches play the same "orva_economy:atmbeep" sound through different calls,
			// chosen by m_5776_. The sound plays before the item check, so it sounds even when
			// slot 0 holds no note.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orva_economy:atmbeep")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("orva_economy:atmbeep")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Each note in slot 0 is removed one by one and its face value is added to the "Emeralds" score
		if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_1.get())) {
			// Example: three E_1 notes give deposit 3, so three passes each add 1 and the score
			// rises by 3.
			for (int index = 0; index < deposit; index++) {
				{
					// The pattern check is repeated here because the pattern variables bound in
					// the branch condition are not in scope inside the loop.
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						// m_38946_ is called on the menu after every single removal, not once
						// after the loop.
						_plr.f_36096_.m_38946_();
					}
				}
				// The score work needs only a Player, not a ServerPlayer, so it is checked
				// separately from the slot removal.
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					// The objective is looked up by name on each pass and created with integer
					// display if it is absent. This way the first deposit on a fresh scoreboard
					// still has an objective to write to.
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// The Score is fetched for the objective, keyed by m_6302_. m_83402_ then
					// receives the current value plus the note's face value.
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					// The current value is re-read through getScore on every pass, so the
					// additions build up. A score of 10 becomes 11, 12 and then 13 over three E_1
					// passes.
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								// A missing objective reads as 0. On this path the objective was
								// just looked up or created above.
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 1);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_5.get())) {
			// The E_5 branch runs the same loop as E_1 but adds 5 per note, so a stack of 4 adds
			// 20.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 5);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_10.get())) {
			// E_10 adds 10 per note, so 2 notes raise a score of 0 to 20.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 10);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_50.get())) {
			// E_50 adds 50 per note, so a stack of 3 adds 150.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 50);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_100.get())) {
			// E_100 adds 100 per note, so a stack of 2 raises a score of 50 to 250.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 100);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_500.get())) {
			// E_500 adds 500 per note, so one note adds 500 in a single pass.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 500);
				}
			}
		} else if (((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _mapGetSplr && _mapGetSplr.get() instanceof Map _mapT
				? ((Slot) _mapT.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == TorbeVanModItems.E_1000.get())) {
			// E_1000 is checked last and adds 1000 per note. If slot 0 holds none of the seven
			// items, no branch runs and the slot and the score stay as they were.
			for (int index = 0; index < deposit; index++) {
				{
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					Scoreboard _sc = _player.m_36329_();
					Objective _so = _sc.m_83477_("Emeralds");
					if (_so == null) {
						_so = _sc.m_83436_("Emeralds", ObjectiveCriteria.f_83588_, new TextComponent("Emeralds"), ObjectiveCriteria.RenderType.INTEGER);
					}
					Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
					_sco.m_83402_(new Object() {
						public int getScore(String id, Entity entity) {
							if (entity instanceof Player _player) {
								Scoreboard _sc = _player.m_36329_();
								Objective _so = _sc.m_83477_(id);
								if (_so != null) {
									Score _sco = _sc.m_83471_(_player.m_6302_(), _so);
									return _sco.m_83400_();
								}
							}
							return 0;
						}
					}.getScore("Emeralds", entity) + 1000);
				}
			}
		}
	}
}
