/*
 * Builds the default player-facing text for the plugin in messages.yml. It asks YML to create the
 * "messages" file, loads it, registers a default for every message key, then saves it with
 * defaults copied in. Keys already in the file keep their text, so edited messages survive and
 * only absent keys are filled. Most values are single strings with '&'-prefixed colour codes; the
 * four INFO_ entries are lists of lines.
 */
package io.github.calsano.Clans.ArchivosFisicos;

import io.github.calsano.Clans.Clans;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class MensajesYML {
	
	public static void createMensajes() {
		
		// createYML receives the bare name "messages" while the File below adds ".yml" itself, so
		// both names must stay in step if either changes.
		YML.createYML("messages");
		
		File config = new File(Clans.plugin.getDataFolder(), "messages.yml");
		// loadConfiguration returns an empty configuration when the file is empty or cannot be
		// parsed, so on a first run every key below comes from its default.
		YamlConfiguration fileConfig = YamlConfiguration.loadConfiguration(config);
		
		// addDefault only records a fallback; it does not replace a value the file already
		// contains.
		fileConfig.addDefault("NO_MONEY", "&6[Clans] &7No tienes suficiente dinero para eso");
		
		// Complete messages begin with the "&6[Clans] &7" prefix; the '&' sequences stay as
		// literal text in the file.
		fileConfig.addDefault("YA_EXISTE", "&6[Clans] &7Ya hay un Clan con ese nombre o TAG");
		fileConfig.addDefault("CLAN_CREADO", "&6[Clans] &7Clan creado!");
		
		fileConfig.addDefault("YA_EN_CLAN", "&6[Clans] &7Ya estas en un clan!");
		fileConfig.addDefault("SIN_CLAN", "&6[Clans] &7No estas en ningun Clan");
		fileConfig.addDefault("SIN_PERMISO", "&6[Clans] &7No tienes permiso para eso");
		
		// Invitation flow messages. INVITACION_DE ends in a colon and a space so that text joined
		// after it stays separated.
		fileConfig.addDefault("OBJETIVO_YA_EN_CLAN", "&6[Clans] &7Ese jugador ya esta en un clan");
		fileConfig.addDefault("INVITACION_ENVIADA", "&6[Clans] &7Invitacion enviada...");
		fileConfig.addDefault("INVITACION_DE", "&6[Clans] &7Invitacion para unirte al Clan: ");
		fileConfig.addDefault("ACEPTAR_O_RECHAZAR", "&6[Clans] &7Puedes aceptar la invitacion con /clan accept o rechazarla con /clan reject");
		fileConfig.addDefault("NO_CONECTADO", "&6[Clans] &7Ese jugador no esta conectado en este momento");
		fileConfig.addDefault("NO_TIENES_INVITACIONES", "&6[Clans] &7No has sido invitado a ningun clan.");
		fileConfig.addDefault("NO_EXISTE_ESE_CLAN", "&6[Clans] &7Ese clan no existe");
		fileConfig.addDefault("TE_HAS_UNIDO_A_CLAN", "&6[Clans] &7Te has unido a un clan!");
		// No prefix and a leading space: the text reads as the tail of a sentence whose subject, a
		// player name, goes before it.
		fileConfig.addDefault("SE_HA_UNIDO_AL_CLAN", " &7se ha unido al Clan!");
		fileConfig.addDefault("HAS_RECHAZADO_LA_PETICION", "&6[Clans] &7No te has unido al clan.");
		
		// Messages for argument and rank checks.
		fileConfig.addDefault("FALTAN_ARGUMENTOS", "&6[Clans] &7Faltan argumentos");
		fileConfig.addDefault("EL_OBJETIVO_NO_TIENE_CLAN", "&6[Clans] &7Ese jugador no tiene clan");
		fileConfig.addDefault("ESE_JUGADOR_NO_ESTA_EN_TU_CLAN", "&6[Clans] &7Ese jugador no esta en tu clan");
		fileConfig.addDefault("ERES_EL_UNICO_LIDER", "&6[Clans] &7Eres el unico lider del Clan");
		fileConfig.addDefault("EL_RANGO_NO_ES_CORRECTO", "&6[Clans] &7El rango debe ser lider, moderador o integrante");
		// A middle fragment with spaces on both ends, so it reads between a player name before it
		// and a rank after it.
		fileConfig.addDefault("TIENE_AHORA_EL_RANGO", " &7tiene ahora el rango ");
		
		// Home messages: missing home, home set, and teleport done.
		fileConfig.addDefault("NO_HAY_HOME_CREADO", "&6[Clans] &7El clan no tiene home");
		fileConfig.addDefault("SE_HA_ESTABLECIDO_EL_HOME", "&6[Clans] &7Se ha establecido un home para el clan!");
		fileConfig.addDefault("HAS_SIDO_LLEVADO_AL_CLAN_HOME", "&6[Clans] &7Has sido llevado al home de tu clan");
		
		// TAG messages: changed, or too long.
		fileConfig.addDefault("TAG_CAMBIADO", "&6[Clans] &7Se ha cambiado el TAG del clan");
		fileConfig.addDefault("TAG_DEMASIADO_LARGO", "&6[Clans] &7TAG demasiado largo");
		
		fileConfig.addDefault("USO_ALIANZAS", "&6[Clans] &7Usa /clan alianza add TAG para añadir una alianza o /clan alianza remove TAG para cancelar una existante.");
		// The wording describes a two-step removal: this message asks for "/clan remove sure"
		// before EL_CLAN_SE_HA_BORRADO is shown.
		fileConfig.addDefault("SEGURO_QUIERES_BORRAR", "&6[Clans] &7Estas seguro que quieres borrar el clan? Escribe /clan remove sure para borrarlo");
		fileConfig.addDefault("USA_ESTE_COMANDO_PARA_BORRAR", "&6[Clans] &7Usa el comando /clan remove para borrar el clan");
		fileConfig.addDefault("EL_CLAN_SE_HA_BORRADO", "&6[Clans] &7El Clan ha sido borrado.");
		
		// Messages ending in "de " or "por " leave room for a clan name added after them.
		fileConfig.addDefault("SE_HA_ENVIADO_SOLICITUD_AMISTAD_A", "&6[Clans] &7Se ha enviado una solicitud de Alianza de ");
		fileConfig.addDefault("SE_HA_RECIBIDO_SOLICITUD_AMISTAD_DE", "&6[Clans] &7Se ha recibido una solicitud de Alianza de ");
		// Starts with a space and has no prefix, so it reads after a clan name.
		fileConfig.addDefault("SE_HA_ALIADO_CON_EL_CLAN", " &7se ha aliado con nuestro clan!");
		fileConfig.addDefault("NO_SE_HA_ACEPTADO_LA_ALIANZA_DE", "&6[Clans] &7No se ha aceptado tu propuesta de Alianza con ");
		fileConfig.addDefault("HA_SIDO_RECHAZADA_TU_ALIANZA_CON", "&6[Clans] &7Tu propuesta de Alianza ha sido rechazada por ");
		
		// Alliance state checks and removal; SE_HA_ELIMINADO_LA_ALIANZA_CON ends in a space for
		// the clan name that follows.
		fileConfig.addDefault("YA_ESTAIS_ALIADOS", "&6[Clans] &7Ya estas aliado con ese clan!");
		fileConfig.addDefault("NO_ESTAIS_ALIADOS", "&6[Clans] &7No hay una Alianza con ese clan");
		fileConfig.addDefault("SE_HA_ELIMINADO_LA_ALIANZA_CON", "&6[Clans] &7Se ha eliminado la Alianza con el clan ");
		
		fileConfig.addDefault("YA_SOIS_ENEMIGOS", "&6[Clans] &7Tu clan ya es enemigo de ese clan");
		// Both fragments lead with a space and read after a clan name, one for each side of the
		// enemy marking.
		fileConfig.addDefault("ES_AHORA_ENEMIGO_DEL_CLAN", " &7es ahora enemigo del clan!");
		fileConfig.addDefault("OS_HA_MARCADO_COMO_ENEMIGO", " &7os ha marcado como enemigo!");
		
		// Fragments for removing an enemy mark, in the same form as the ones above.
		fileConfig.addDefault("NO_SOIS_ENEMIGOS", "&6[Clans] &7No sois enemigos con ese Clan");
		fileConfig.addDefault("YA_NO_ES_AHORA_ENEMIGO_DEL_CLAN", " &7ya no es enemigo del Clan");
		fileConfig.addDefault("OS_HA_DESMARCADO_COMO_ENEMIGO", " &7ya no os tiene como enemigo!");
		
		// Shown when a clan lacks the reputation an action needs.
		fileConfig.addDefault("NECESITAS_MAS_REPUTACION", "&6[Clans] &7Necesitas que tu clan tengas mas Reputacion para hacer eso.");
		
		// No "[Clans]" prefix and a different colour code, &9, so it reads as a heading line for
		// the clan list.
		fileConfig.addDefault("LISTA_DE_CLANES", "&9Lista de todos los Clanes:");
		
		// Warp messages; SE_HA_CAMBIADO_EL_WARP ends in a space so a state word can follow it.
		fileConfig.addDefault("SE_HA_ESTABLECIDO_EL_WARP", "&6[Clans] &7Se ha establecido el Warp publico de tu clan!");
		fileConfig.addDefault("SE_HA_CAMBIADO_EL_WARP", "&6[Clans] &7El warp publico esta ");
		fileConfig.addDefault("EL_WARP_ESTA_OFF", "&6[Clans] &7El warp de ese Clan esta cerrado.");
		fileConfig.addDefault("NO_HAY_WARP_CREADO", "&6[Clans] &7El warp publico esta ");
		
		
		
		//HELP MENSAJES
		
		fileConfig.addDefault("HELP_1", " - &9/clan create TAG nombre del Clan -> &bPara crear un nuevo Clan");
		// HELP_ lines all start with " - ", colour the command with &9 and its description with
		// &b; HELP_19 is registered further down with the bank messages.
		fileConfig.addDefault("HELP_2", " - &9/clan invite nombre - > &bPara invitar a un nuevo jugador al Clan");
		fileConfig.addDefault("HELP_3", " - &9/clan invite nombre - > &bPara invitar a un nuevo jugador al Clan");
		fileConfig.addDefault("HELP_4", " - &9/clan accept o /clan reject -> &bPara aceptar o rechazar una invitacion de Clan");
		fileConfig.addDefault("HELP_5", " - &9/clan list -> &bVer la lista de los Clanes");
		fileConfig.addDefault("HELP_6", " - &9/clan info TAG -> &bInfo detallada de algun Clan concreto");
		fileConfig.addDefault("HELP_7", " - &9/clan sethome y /clan home -> &bPara asignar un home e ir a el");
		fileConfig.addDefault("HELP_8", " - &9/clan settag TAG -> &bPara cambiar el TAG del clan");
		fileConfig.addDefault("HELP_9", " - &9/clan setrank Jugador Rango -> &bPara cambiar el rango del Jugador");
		fileConfig.addDefault("HELP_10", " - &9/clan warp TAG -> &bPara ir al warp de dicho clan");
		fileConfig.addDefault("HELP_11", " - &9/clan warp set y /clan warp toggle -> &bPara establecer el Warp y para activarlo/desactivarlo");
		fileConfig.addDefault("HELP_12", " - &9/clan aliado add -> &bEnvia una invitacion de alianza a otro clan");
		fileConfig.addDefault("HELP_13", " - &9/clan aliado accept o /clan aliado reject -> &bAcepta o rechaza la alianza de otro clan");
		fileConfig.addDefault("HELP_14", " - &9/clan aliado remove TAG -> &bElimina una alianza con otro clan");
		fileConfig.addDefault("HELP_15", " - &9/clan enemigo add TAG -> &bAñade un clan como enemigo del vuestro");
		fileConfig.addDefault("HELP_16", " - &9/clan enemigo remove TAG -> &bQuita a un clan como enemigo vuestro");
		fileConfig.addDefault("HELP_17", " - &9/clan remove -> &bBorra tu clan");
		fileConfig.addDefault("HELP_18", " - &9/. mensaje y /.. mensaje -> &bPara el chat de Clan y chat de Alianzas");
		
		// One full message for the leaving player and one name-led fragment.
		fileConfig.addDefault("HAS_SALIDO_DEL_CLAN", "&6[Clans] &7Has salido del Clan");
		fileConfig.addDefault("HA_ABANDONADO_EL_CLAN", " &7ha abandonado el clan!");
		
		
		//Protecciones MESSAGES
		fileConfig.addDefault("POSICION_GUARDADA", "&6[Clans] &7Posicion Guardada");
		// Protection (region) messages for marking points, size limits, creating, deleting and
		// changing the message.
		fileConfig.addDefault("PUNTOS_SIN_MARCAR", "&6[Clans] &7Los puntos no han sido marcados correctamente");
		fileConfig.addDefault("YA_EXISTE_REGION", "&6[Clans] &7Tu clan ya tiene terreno protegido, borralo antes de proteger de nuevo.");
		fileConfig.addDefault("RES_DEMASIADO_GRANDE", "&6[Clans] &7La proteccion no puede ser tan grande");
		fileConfig.addDefault("RES_CREADA", "&6[Clans] &7Se ha creado la proteccion del Clan");
		fileConfig.addDefault("NO_EXISTE_ESA_REGION", "&6[Clans] &7No existe esa Proteccion");
		fileConfig.addDefault("RES_BORRADA", "&6[Clans] &7Se ha eliminado la proteccion del Clan");
		fileConfig.addDefault("MENSAJE_CAMBIADO", "&6[Clans] &7Cambiado el mensaje de la proteccion");
		
		
		
		//BANCO INTERNO MESSAGES
		
		fileConfig.addDefault("CANTIDAD_INCORRECTA", "&6[Clans] &7Cantidad de Noids incorrecta.");
		// Bank texts name the currency "Noids"; HELP_19, the bank help line, is added here too.
		fileConfig.addDefault("MONEY_AÑADIDO", "&6[Clans] &7Noids añadidos a las Arcas del Clan.");
		fileConfig.addDefault("MONEY_RETIRADA", "&6[Clans] &7Noids retirados de las Arcas del Clan.");
		fileConfig.addDefault("NO_HAY_BASTANTES_NOIDS", "&6[Clans] &7No hay bastantes Noids en las Arcas del Clan.");
		fileConfig.addDefault("HELP_19", " - &9/clan bank add cantidad y /clan bank take cantidad -> &bAñade o saca Noids del banco del Clan.");
		
		// Texts for limits on the number of enemies and allies.
		fileConfig.addDefault("NO_MAS_ENEMIGOS", "&6[Clans] &7No puedes tener mas clanes enemigos.");
		fileConfig.addDefault("NO_MAS_ALIADOS", "&6[Clans] &7No puedes tener mas clanes aliados.");
		fileConfig.addDefault("NO_PUEDE_TENER_MAS_ALIADOS", "&6[Clans] &7Ese clan no puede aceptar mas aliados.");
		
		// List defaults are stored as YAML lists of strings, one element per line; reading
		// INFO_REP gives a list of four lines rather than one string.
		List<String> reputacion = new ArrayList<String>();
		reputacion.add("La reputacion representa la actividad");
		reputacion.add("del Clan, los clanes activos veran subir");
		reputacion.add("su Reputacion, mientras que en los Clanes");
		reputacion.add("abandonados ira disminuyendo.");
		
		fileConfig.addDefault("INFO_REP", reputacion);
		
		// The text defines KDR as kills divided by deaths, e.g. 12 kills and 4 deaths give 3.
		List<String> kdr = new ArrayList<String>();
		kdr.add("El KDR es el valor de la fuerza del Clan");
		kdr.add("en combate, se obtiene de la division de");
		kdr.add("los asesinatos entre las muertes.");
		
		fileConfig.addDefault("INFO_KDR", kdr);
		
		// Describes the clan coffers: any member can deposit, only leaders and mods can withdraw.
		List<String> arcas = new ArrayList<String>();
		arcas.add("Las arcas del Clan contienen su riqueza,");
		arcas.add("cualquier integrante del clan puede ingresar");
		arcas.add("en estas arcas pero solo los lideres/mods");
		arcas.add("pueden sacar de ellas.");
		
		fileConfig.addDefault("INFO_ARCAS", arcas);
		
		// Describes the maximum player count and its growth with reputation.
		List<String> mxPlayers = new ArrayList<String>();
		mxPlayers.add("La cantidad maxima de jugadores que");
		mxPlayers.add("puede tener el Clan en este momento.");
		mxPlayers.add("Va subiendo a medida que se mejora la");
		mxPlayers.add("Reputacion del Clan.");
		
		fileConfig.addDefault("INFO_MAXPLAYERS", mxPlayers);
		
		
		
		
		
		
		// With copyDefaults(true) the registered defaults join the values that get serialized, so
		// a key missing from messages.yml is written with its default while a key already present
		// keeps the file's text.
		fileConfig.options().copyDefaults(true);
		
		// Saving is done by YML.saveConfig, with the same File object used for loading.
		YML.saveConfig(config, fileConfig);
		
	}
	
	
	
}
