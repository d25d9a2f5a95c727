/*
 * Replaces the server's join and quit announcements with colour-coded texts chosen by the player's
 * permission tier: team, premium, or guest for anyone with neither. Staff toggle and edit these
 * texts through the JLP command. The config file holds on/off flags under Check and raw texts
 * under Msg and SysMsg. onCommand writes flags and texts and saves them at once, while onJoin and
 * onLeave read the flags live on every event but take their text from the translated CT fields.
 * Bukkit calls onLoad before onEnable, and the event handlers only fire once onEnable has
 * registered this class as a listener.
 */
package de.eldatra.Projekt.Join;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * All message fields below are read and colour-translated when the plugin instance is
	 * created. The Edit subcommand saves a new text to the config and translates it into its CT field.
	 */
	public String KeineRechte = this.getConfig().getString("Msg.KeineRechte");
	/**
	 * translateAlternateColorCodes turns '&' plus a colour or format code into the section-sign
	 * code the client renders, so "&6Hi" displays as gold "Hi".
	 */
	public String KeineRechteCT = ChatColor.translateAlternateColorCodes('&', KeineRechte);
	
	public String Prefix = this.getConfig().getString("Msg.Prefix");
	/**
	 * PrefixCT starts every reply from onCommand except the no-permission reply of the
	 * four-argument branch.
	 */
	public String PrefixCT = ChatColor.translateAlternateColorCodes('&', Prefix);
	
	/**
	 * The join and leave texts may contain the literal placeholder "[Player]", which onJoin and
	 * onLeave replace with the player's display name.
	 */
	public String JoinTeam = this.getConfig().getString("Msg.TeamJoinMessage");
	public String JoinTeamCT = ChatColor.translateAlternateColorCodes('&', JoinTeam);
	
	public String JoinPremium = this.getConfig().getString("Msg.PremiumJoinMessage");
	public String JoinPremiumCT = ChatColor.translateAlternateColorCodes('&', JoinPremium);
	
	public String JoinGast = this.getConfig().getString("Msg.GastJoinMessage");
	public String JoinGastCT = ChatColor.translateAlternateColorCodes('&', JoinGast);
	
	public String LeaveTeam = this.getConfig().getString("Msg.TeamLeaveMessage");
	public String LeaveTeamCT = ChatColor.translateAlternateColorCodes('&', LeaveTeam);
	
	public String LeavePremium = this.getConfig().getString("Msg.PremiumLeaveMessage");
	public String LeavePremiumCT = ChatColor.translateAlternateColorCodes('&', LeavePremium);
	
	public String LeaveGast = this.getConfig().getString("Msg.GastLeaveMessage");
	public String LeaveGastCT = ChatColor.translateAlternateColorCodes('&', LeaveGast);
	
//Oben alles Variabeln für die Messages
//Unten sind die SystemMsg´s	
	
	public String DJ = this.getConfig().getString("SysMsg.DeaktivierungJoin");
	/**
	 * DJCT is the reply after Check.JoinEnable is switched off, by either "JLP join" or "JLP join
	 * false"; AJCT below is the reply after it is switched on.
	 */
	public String DJCT = ChatColor.translateAlternateColorCodes('&', DJ);
	
	public String DJG = this.getConfig().getString("SysMsg.DeaktivierungJoinGast");
	/**
	 * The G, P and T variants are the replies after a guest, premium or team flag is switched off
	 * (DJG, DJP, DJT and the DL ones) or on (the AJ and AL ones).
	 */
	public String DJGCT = ChatColor.translateAlternateColorCodes('&', DJG);
	
	public String DJP = this.getConfig().getString("SysMsg.DeaktivierungJoinPremium");
	public String DJPCT = ChatColor.translateAlternateColorCodes('&', DJP);
	
	public String DJT = this.getConfig().getString("SysMsg.DeaktivierungJoinTeam");
	public String DJTCT = ChatColor.translateAlternateColorCodes('&', DJT);
	
	public String DL = this.getConfig().getString("SysMsg.DeaktivierungLeave");
	public String DLCT = ChatColor.translateAlternateColorCodes('&', DL);
	
	public String DLG = this.getConfig().getString("SysMsg.DeaktivierungLeaveGast");
	public String DLGCT = ChatColor.translateAlternateColorCodes('&', DLG);
	
	public String DLP = this.getConfig().getString("SysMsg.DeaktivierungLeavePremium");
	public String DLPCT = ChatColor.translateAlternateColorCodes('&', DLP);
	
	public String DLT = this.getConfig().getString("SysMsg.DeaktivierungLeaveTeam");
	public String DLTCT = ChatColor.translateAlternateColorCodes('&', DLT);
	
	public String AJ = this.getConfig().getString("SysMsg.AktivierungJoin");
	public String AJCT = ChatColor.translateAlternateColorCodes('&', AJ);
	
	public String AJG = this.getConfig().getString("SysMsg.AktivierungJoinGast");
	public String AJGCT = ChatColor.translateAlternateColorCodes('&', AJG);
	
	public String AJP = this.getConfig().getString("SysMsg.AktivierungJoinPremium");
	public String AJPCT = ChatColor.translateAlternateColorCodes('&', AJP);
	
	public String AJT = this.getConfig().getString("SysMsg.AktivierungJoinTeam");
	public String AJTCT = ChatColor.translateAlternateColorCodes('&', AJT);
	
	public String AL = this.getConfig().getString("SysMsg.AktivierungLeave");
	public String ALCT = ChatColor.translateAlternateColorCodes('&', AL);
	
	public String ALG = this.getConfig().getString("SysMsg.AktivierungLeaveGast");
	public String ALGCT = ChatColor.translateAlternateColorCodes('&', ALG);
	
	public String ALP = this.getConfig().getString("SysMsg.AktivierungLeavePremium");
	public String ALPCT = ChatColor.translateAlternateColorCodes('&', ALP);
	
	public String ALT = this.getConfig().getString("SysMsg.AktivierungLeaveTeam");
	public String ALTCT = ChatColor.translateAlternateColorCodes('&', ALT);
	
//noch ein paar Cofig Nachrichten
public String Indikator = this.getConfig().getString("SysMsg.Indikator");
/**
 * IndikatorCT is the reply when "true" or "false" asks for the state a global flag already has, in
 * which case nothing is written or saved.
 */
public String IndikatorCT = ChatColor.translateAlternateColorCodes('&', Indikator);

	
	/**
	 * Dispatches on args.length, and each length block stands alone. Inside a block the tests are
	 * separate ifs rather than an else chain, so unknown words fall through with no reply.
	 * Returning true on every path means Bukkit never prints the command's usage text. The sender
	 * may be the console as well as a player, since only CommandSender methods are used.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String label,
			String[] args) {
		// >>>>>>>>>>JLP<<<<<<<<<<
		if (cmd.getName().equalsIgnoreCase("JLP")) {

			// With no arguments, senders holding JLP.help get the command list and all others get
			// the no-permission text.
			if (args.length == 0) {
				if (p.hasPermission("JLP.help")) {
					p.sendMessage(PrefixCT + ChatColor.translateAlternateColorCodes('&', "&6JoinLeaveManagerPlus"));
					p.sendMessage(PrefixCT + ChatColor.translateAlternateColorCodes('&', "&6By Author - author.example"));
					p.sendMessage(PrefixCT + ChatColor.translateAlternateColorCodes('&', "&3Verfügbare Commands:"));
					p.sendMessage("");
					p.sendMessage(PrefixCT + "JLP Join [True,False / Gast,Premium,Team]");
					p.sendMessage(PrefixCT + "JLP Leave [True,False / Gast,Premium,Team]");					
					p.sendMessage(PrefixCT + "JLP Edit <Join,Leave,Prefix,KR> <Gast,Premium,Team> <Message>");
					p.sendMessage(PrefixCT + "JLP Check");
					
				} else {
					p.sendMessage(PrefixCT+KeineRechteCT);
				}
			}
			
			if (args.length == 1) {
				// Without JLP.chance.join this branch is skipped and no reply is sent, unlike the
				// Check branch below.
				if (args[0].equalsIgnoreCase("join") &&p.hasPermission("JLP.chance.join")) {
					// A toggle reads the flag, writes its inverse and saves, so the new state
					// survives a restart. Example: JoinEnable true becomes false and DJCT is sent.
					// getBoolean yields false for a missing key, so the first toggle of an absent
					// flag sets it to true.
					if(getConfig().getBoolean("Check.JoinEnable")) {
						getConfig().set("Check.JoinEnable", false);
						saveConfig();
						p.sendMessage(PrefixCT + DJCT);
					}
					else {
				getConfig().set("Check.JoinEnable", true);
						saveConfig();
						p.sendMessage(PrefixCT + AJCT);
					}					
				}
				if(args[0].equalsIgnoreCase("leave") && p.hasPermission("JLP.chance.leave")) {
					if(getConfig().getBoolean("Check.LeaveEnable")) {
						getConfig().set("Check.LeaveEnable", false);
						saveConfig();
						p.sendMessage(PrefixCT + DLCT);
					}
					else {
				getConfig().set("Check.LeaveEnable", true);
						saveConfig();
						p.sendMessage(PrefixCT + ALCT);
					}	
				}
				// Check prints the translated texts held in memory, which are exactly what the
				// event handlers will use, not a fresh read of the file. The prefix therefore
				// appears twice on its own line.
				if(args[0].equalsIgnoreCase("Check")) {
					if(p.hasPermission("JLP.check")) {
						p.sendMessage(PrefixCT + " Prefix: "+PrefixCT);
						p.sendMessage(PrefixCT + " KeineRechte: "+KeineRechteCT);
						p.sendMessage(PrefixCT + " GastJoinMessage: "+JoinGastCT);
						p.sendMessage(PrefixCT + " PremiumJoinMessage: "+JoinPremiumCT);
						p.sendMessage(PrefixCT + " TeamJoinMessage: "+JoinTeamCT);
						p.sendMessage(PrefixCT + " GastLeaveMessage: "+LeaveGastCT);
						p.sendMessage(PrefixCT + " PremiumLeaveMessage: "+LeavePremiumCT);
						p.sendMessage(PrefixCT + " TeamLeaveMessage: "+LeaveTeamCT);
					}
					else {
						p.sendMessage(PrefixCT + KeineRechteCT);
					}
				}
			}
			
			// Two arguments either toggle one tier's flag, replying with the no-permission text
			// when the permission is lacking, or set the global flag explicitly with true or
			// false, which stays silent when the permission is lacking.
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("join")) {
					if(args[1].equalsIgnoreCase("gast")) {
						if(p.hasPermission("JLP.chance.join.gast")) {
							// Tier flags are consulted only while the global Check.JoinEnable is
							// true, so turning a tier on has no visible effect while joins are
							// globally off.
							if(getConfig().getBoolean("Check.JoinGastEnable")) {
								getConfig().set("Check.JoinGastEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT+ DJGCT);
							}
							else {
								getConfig().set("Check.JoinGastEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT+ AJGCT);
							}
									
						}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
					}
					if (args[1].equalsIgnoreCase("premium")) {
						if(p.hasPermission("JLP.chance.join.premium")) {
							if(getConfig().getBoolean("Check.JoinPremiumEnable")) {
								getConfig().set("Check.JoinPremiumEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT + DJPCT);
								}
							else {
								getConfig().set("Check.JoinPremiumEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT + AJPCT);
								}
							}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
							}
					
					if (args[1].equalsIgnoreCase("team")) {
						if(p.hasPermission("JLP.chance.join.team")) {
							if(getConfig().getBoolean("Check.JoinTeamEnable")) {
								getConfig().set("Check.JoinTeamEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT + DJTCT);
								}
							else {
								getConfig().set("Check.JoinTeamEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT + AJTCT);
								}
							}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
							}
					// Unlike the plain toggle, "true" only writes when the flag is off. Example:
					// "JLP join true" while JoinEnable is already true sends IndikatorCT and skips
					// saveConfig.
					if(args[1].equalsIgnoreCase("true")) {
						if (p.hasPermission("JLP.chance.join")) {
							if(getConfig().getBoolean("Check.JoinEnable")) {
								p.sendMessage(PrefixCT+IndikatorCT);
								}
							else {
								getConfig().set("Check.JoinEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT+ AJCT);
								}
							}
						}
					
					if(args[1].equalsIgnoreCase("false")) {
						if (p.hasPermission("JLP.chance.join")) {
							if(getConfig().getBoolean("Check.JoinEnable")) {
								getConfig().set("Check.JoinEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT+ DJCT);
								}
							else {
								p.sendMessage(PrefixCT+IndikatorCT);
								}
							}
						}		
									}
				// Leave handling mirrors the join block, with Check.Leave* keys, JLP.chance.leave*
				// permissions and the DL/AL replies.
				if(args[0].equalsIgnoreCase("leave")) {
					if(args[1].equalsIgnoreCase("gast")) {
						if(p.hasPermission("JLP.chance.leave.gast")) {
							if(getConfig().getBoolean("Check.LeaveGastEnable")) {
								getConfig().set("Check.LeaveGastEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT+ DLGCT);
									}
							else {
								getConfig().set("Check.LeaveGastEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT+ ALGCT);
									}	
									}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
							}
					if(args[1].equalsIgnoreCase("premium")) {
						if(p.hasPermission("JLP.chance.leave.premium")) {
							if(getConfig().getBoolean("Check.LeavePremiumEnable")) {
								getConfig().set("Check.LeavePremiumEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT +DLPCT );
									}
							else {
								getConfig().set("Check.LeavePremiumEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT + ALPCT);
									}
								}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
							}

					if(args[1].equalsIgnoreCase("team")) {
						if(p.hasPermission("JLP.chance.leave.team")) {
							if(getConfig().getBoolean("Check.LeaveTeamEnable")) {
								getConfig().set("Check.LeaveTeamEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT + DLTCT);
									}
							else {
								getConfig().set("Check.LeaveTeamEnable", true);
								saveConfig();
								p.sendMessage(PrefixCT + ALTCT);
									}
							}
						else {
							p.sendMessage(PrefixCT + KeineRechteCT);
						}
							}
				
					if(args[1].equalsIgnoreCase("true")) {
							if (p.hasPermission("JLP.chance.leave")) {
								if(getConfig().getBoolean("Check.LeaveEnable")) {
									p.sendMessage(PrefixCT+IndikatorCT);
									}
								else {
									getConfig().set("Check.LeaveEnable", true);
									saveConfig();
									p.sendMessage(PrefixCT + ALCT);
									}
								}
							}
					if(args[1].equalsIgnoreCase("false")) {
						if (p.hasPermission("JLP.chance.leave")) {
							if(getConfig().getBoolean("Check.LeaveEnable")) {
								getConfig().set("Check.LeaveEnable", false);
								saveConfig();
								p.sendMessage(PrefixCT+ DLCT);
								}
							else {
								p.sendMessage(PrefixCT+IndikatorCT);

							}
								}
							}
							}
					}
			
			// The permission is checked before the subcommand name, so any three-argument JLP call
			// from a sender without JLP.edit gets the no-permission text. Bukkit splits arguments
			// on spaces, so the new text must be one word. "JLP Edit Prefix &6[JLP]" lands here,
			// but "JLP Edit Prefix my prefix" has four arguments, reaches the next block, matches
			// neither Join nor Leave and does nothing.
			if(args.length == 3) {
				if(p.hasPermission("JLP.edit")) {
					if(args[0].equalsIgnoreCase("Edit")) {
						if(args[1].equalsIgnoreCase("KR")) {
							getConfig().set("Msg.KeineRechte", args[2]);
							saveConfig();
							// Only the config entry and KeineRechteCT change. The raw KeineRechte
							// field keeps its old text.
							KeineRechteCT = ChatColor.translateAlternateColorCodes('&', args[2]);
							p.sendMessage(PrefixCT + "Die Keine Rechte Message wurde auf :"+args[2]+" Geändert.");
									}
						if(args[1].equalsIgnoreCase("Prefix")) {
							getConfig().set("Msg.Prefix", args[2]);
							saveConfig();
							// PrefixCT is replaced before the confirmation is sent, so the
							// confirmation already carries the new prefix.
							PrefixCT = ChatColor.translateAlternateColorCodes('&', args[2]);
							p.sendMessage(PrefixCT + "Der Prefix wurde auf :"+args[2]+" Geändert.");
							}
					}
				}
				else {
					p.sendMessage(PrefixCT + KeineRechteCT);
				}
			}
			
			// Four arguments edit a tier's join or leave text, again limited to a single word by
			// argument splitting. A new text can use "[Player]" and '&' codes just like the config
			// values.
			if(args.length == 4) {
				if(p.hasPermission("JLP.edit")) {
					if(args[0].equalsIgnoreCase("Edit")) {
						if(args[1].equalsIgnoreCase("Join")) {
							if(args[2].equalsIgnoreCase("Gast")) {
								getConfig().set("Msg.GastJoinMessage", args[3]);
								saveConfig();
								// Assigning the CT field makes the very next join use the new text
								// without a reload, because onJoin reads only the CT fields.
								JoinGastCT = ChatColor.translateAlternateColorCodes('&', args[3]);
								p.sendMessage(PrefixCT + "Die Join Message von Gästen wurde auf: " +args[3]+ " Geändert.");
									}
							if(args[2].equalsIgnoreCase("Premium")) {
								getConfig().set("Msg.PremiumJoinMessage", args[3]);
								saveConfig();
								JoinPremiumCT = ChatColor.translateAlternateColorCodes('&', args[3]);
								p.sendMessage(PrefixCT + "Die Join Message von Premiums wurde auf: " +args[3]+ " Geändert.");
								}
							if(args[2].equalsIgnoreCase("Team")) {
								getConfig().set("Msg.TeamJoinMessage", args[3]);
								saveConfig();
								JoinTeamCT = ChatColor.translateAlternateColorCodes('&', args[3]);
								p.sendMessage(PrefixCT + "Die Join Message von Teammitgliedern wurde auf: " +args[3]+ " Geändert.");
								}
						}
						
						if(args[1].equalsIgnoreCase("Leave")) {
							if(args[2].equalsIgnoreCase("Gast")) {
							getConfig().set("Msg.GastLeaveMessage", args[3]);
							saveConfig();
							LeaveGastCT = ChatColor.translateAlternateColorCodes('&', args[3]);
							p.sendMessage(PrefixCT + "Die Leave Message von Gästen wurde auf: " +args[3]+ " Geändert.");
									}
							if(args[2].equalsIgnoreCase("Premium")) {
								getConfig().set("Msg.PremiumLeaveMessage", args[3]);
								saveConfig();
								LeavePremiumCT = ChatColor.translateAlternateColorCodes('&', args[3]);
								p.sendMessage(PrefixCT + "Die Leave Message von Premiums wurde auf: " +args[3]+ " Geändert.");
								}
							if(args[2].equalsIgnoreCase("Team")) {
								getConfig().set("Msg.TeamLeaveMessage", args[3]);
								saveConfig();
								LeaveTeamCT = ChatColor.translateAlternateColorCodes('&', args[3]);
								p.sendMessage(PrefixCT + "Die Leave Message von Teammitgliedern wurde auf: " +args[3]+ " Geändert.");
								}
						
								}
					}
				}
						else {
							// In this branch the no-permission reply is sent without PrefixCT in
							// front.
							p.sendMessage(KeineRechteCT);
								}
						}
			
		}
		
	return true;
	}
	
//	>>>>>>JoinEvent<<<<<<
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The global flag is tested first and the tier second. Team permission is checked before
		// premium, so a player holding both gets the team text. Example: a team text "&a[Player]
		// joined" shows as green "Steve joined" for display name Steve.
		if(getConfig().getBoolean("Check.JoinEnable")) {
		Player p = e.getPlayer();
		if(p.hasPermission("Join.msg.Team")) {
			   if(getConfig().getBoolean("Check.JoinTeamEnable")) {
				   String msg = JoinTeamCT.replace("[Player]", e.getPlayer().getDisplayName());
				   e.setJoinMessage(msg);
				   // playSound on the Player is heard only by the joining player, at volume 3 and
				   // pitch 2.
				   e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.FIREWORK_LAUNCH, 3, 2);
			   }
			   else {
				   // A null join message suppresses the broadcast entirely rather than falling
				   // back to the server's default text.
				   e.setJoinMessage(null);
			   }
		   } else  {
			   if(p.hasPermission("Join.msg.Premium")) {
					if(getConfig().getBoolean("Check.JoinPremiumEnable")) {
						String msg = JoinPremiumCT.replace("[Player]", e.getPlayer().getDisplayName());
						e.setJoinMessage(msg);
						e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.FIREWORK_LAUNCH, 3, 2);
					   }
					else {
						e.setJoinMessage(null);
					}
			   }
			   else {
				   if(getConfig().getBoolean("Check.JoinGastEnable")) {
					   String msg = JoinGastCT.replace("[Player]", e.getPlayer().getDisplayName());
					   e.setJoinMessage(msg);
					   e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.FIREWORK_LAUNCH, 3, 2);
				   }
				   else {
					   e.setJoinMessage(null);
				   }
			   }
		   } 
		}
			else {
				e.setJoinMessage(null);
				// With joins globally off, the announcement is suppressed but the joining player
				// still hears the firework sound.
				e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.FIREWORK_LAUNCH, 3, 2);
			}
}
		
	//>>>>>LeaveEvent<<<<<<<<
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// Chooses the quit text the same way onJoin chooses the join text, using the Leave.msg.*
		// permissions and Check.Leave* flags, but plays no sound.
		if(getConfig().getBoolean("Check.LeaveEnable")) {
		Player p = e.getPlayer();
		if(p.hasPermission("Leave.msg.Team")) {
			   if(getConfig().getBoolean("Check.LeaveTeamEnable")) {
				   String msg = LeaveTeamCT.replace("[Player]", e.getPlayer().getDisplayName());
				   e.setQuitMessage(msg);
			   }
			   else {
				   e.setQuitMessage(null);
			   }
		   } else  {
			   if(p.hasPermission("Leave.msg.Premium")) {
					if(getConfig().getBoolean("Check.LeavePremiumEnable")) {
						String msg = LeavePremiumCT.replace("[Player]", e.getPlayer().getDisplayName());
						e.setQuitMessage(msg);
					   }
					else {
						e.setQuitMessage(null);
					}
			   }
			   else {
				   if(getConfig().getBoolean("Check.LeaveGastEnable")) {
					   String msg = LeaveGastCT.replace("[Player]", e.getPlayer().getDisplayName());
					   e.setQuitMessage(msg);
				   }
				   else {
					   e.setQuitMessage(null);
				   }
			   }
		   } 
		}
			else {
				// Null suppresses the quit broadcast while leaves are globally off.
				e.setQuitMessage(null);
			}
		
	}
	
	/**
	 * Nothing needs flushing here, because every command change is saved to the config as soon as
	 * it is made.
	 */
	public void onDisable() {
		
	}
	
	public void onEnable() {
		
		// Registering this instance as both plugin and listener is what lets Bukkit call the
		// @EventHandler methods onJoin and onLeave.
		getServer().getPluginManager().registerEvents(this, this);

	}
	
	public void onLoad() {
		// copyDefaults(true) copies any default values the configuration holds into the live
		// config, and saveConfig writes the file, so missing keys appear on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * LoadConfig performs the same two steps as onLoad.
	 */
	public void LoadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
