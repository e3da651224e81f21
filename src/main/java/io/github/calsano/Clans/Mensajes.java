/*
 * Loads the plugin's chat texts once, from the "messages" YAML data read through YML, into static
 * constants that other classes print directly. Each single-line entry goes through
 * ChatColor.translateAlternateColorCodes with '&' as the marker, so the file can hold codes such
 * as "&cNo tienes dinero" and the constant becomes "§cNo tienes dinero". The four INFO_ entries
 * near the end are read with obtenerDatoList and are kept as raw lists, without that colour
 * translation. The values are read only during class initialization, so later edits to the
 * messages file don't show up in these constants while the class stays loaded.
 */
package io.github.calsano.Clans;

import io.github.calsano.Clans.ArchivosFisicos.YML;

import java.util.List;

import org.bukkit.ChatColor;

/**
 * Holds only static final fields and is never instantiated here. The JVM initializes it on the
 * first access to any of its fields and runs the initializers top to bottom in declaration order.
 * If any one of them throws, the whole class fails with ExceptionInInitializerError, and every
 * later use fails with NoClassDefFoundError. Because of this, the "messages" data must already be
 * readable before the first reference to a Mensajes field.
 */
public class Mensajes {
	
	/**
	 * Every constant below follows this pattern, and each field name is spelled exactly like the
	 * key it reads. A renamed field therefore also needs its key string and the YAML entry
	 * renamed, or the lookup will point at a different or absent entry.
	 */
	public final static String NO_MONEY = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_MONEY"));
	public final static String YA_EXISTE = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_EXISTE"));
	public final static String CLAN_CREADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "CLAN_CREADO"));
	public final static String YA_EN_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_EN_CLAN"));
	public final static String SIN_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SIN_CLAN"));
	public final static String SIN_PERMISO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SIN_PERMISO"));
	public final static String OBJETIVO_YA_EN_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "OBJETIVO_YA_EN_CLAN"));
	public final static String INVITACION_ENVIADA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "INVITACION_ENVIADA"));
	/**
	 * The translation only rewrites an '&' when the next character is a valid colour or format
	 * code. "&aHola" becomes "§aHola", but "& Hola" or "&zHola" are left as written, so a literal
	 * ampersand in a message survives as long as no code letter follows it.
	 */
	public final static String INVITACION_DE = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "INVITACION_DE"));
	public final static String ACEPTAR_O_RECHAZAR = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "ACEPTAR_O_RECHAZAR"));
	public final static String NO_CONECTADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_CONECTADO"));
	public final static String NO_TIENES_INVITACIONES = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_TIENES_INVITACIONES"));
	public final static String NO_EXISTE_ESE_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_EXISTE_ESE_CLAN"));
	public final static String TE_HAS_UNIDO_A_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "TE_HAS_UNIDO_A_CLAN"));
	public final static String SE_HA_UNIDO_AL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_UNIDO_AL_CLAN"));
	public final static String HAS_RECHAZADO_LA_PETICION = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HAS_RECHAZADO_LA_PETICION"));
	/**
	 * Shown when a command gets too few arguments. The text is fixed when the class loads, so any
	 * name or count has to be appended by the caller, not built into the template here.
	 */
	public final static String FALTAN_ARGUMENTOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "FALTAN_ARGUMENTOS"));
	public final static String EL_OBJETIVO_NO_TIENE_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "EL_OBJETIVO_NO_TIENE_CLAN"));
	public final static String ESE_JUGADOR_NO_ESTA_EN_TU_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "ESE_JUGADOR_NO_ESTA_EN_TU_CLAN"));
	public final static String ERES_EL_UNICO_LIDER = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "ERES_EL_UNICO_LIDER"));
	public final static String EL_RANGO_NO_ES_CORRECTO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "EL_RANGO_NO_ES_CORRECTO"));
	/**
	 * This text is stored with no placeholder substitution, so the rank name and player name must
	 * come from wherever the constant is sent.
	 */
	public final static String TIENE_AHORA_EL_RANGO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "TIENE_AHORA_EL_RANGO"));
	public final static String NO_HAY_HOME_CREADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_HAY_HOME_CREADO"));
	public final static String SE_HA_ESTABLECIDO_EL_HOME = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_ESTABLECIDO_EL_HOME"));
	public final static String HAS_SIDO_LLEVADO_AL_CLAN_HOME = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HAS_SIDO_LLEVADO_AL_CLAN_HOME"));
	public final static String TAG_CAMBIADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "TAG_CAMBIADO"));
	/**
	 * The maximum tag length itself is the "TAG.Largo" config value that Clans.onEnable sets with
	 * a default of 20. This message only carries the text and cannot report the limit unless the
	 * YAML entry writes the number in by hand.
	 */
	public final static String TAG_DEMASIADO_LARGO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "TAG_DEMASIADO_LARGO"));
	public final static String USO_ALIANZAS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "USO_ALIANZAS"));
	/**
	 * This line and the next two are separate keys, so a confirm-then-delete flow can style its
	 * prompt, its usage hint and its result message independently in the YAML.
	 */
	public final static String SEGURO_QUIERES_BORRAR = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SEGURO_QUIERES_BORRAR"));
	public final static String USA_ESTE_COMANDO_PARA_BORRAR = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "USA_ESTE_COMANDO_PARA_BORRAR"));
	public final static String EL_CLAN_SE_HA_BORRADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "EL_CLAN_SE_HA_BORRADO"));
	/**
	 * This group of alliance and enemy texts comes in pairs, one sent to each side of a change.
	 * They are independent keys, so changing the wording of one side leaves its counterpart as it
	 * was.
	 */
	public final static String SE_HA_ENVIADO_SOLICITUD_AMISTAD_A = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_ENVIADO_SOLICITUD_AMISTAD_A"));
	public final static String SE_HA_RECIBIDO_SOLICITUD_AMISTAD_DE = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_RECIBIDO_SOLICITUD_AMISTAD_DE"));
	public final static String SE_HA_ALIADO_CON_EL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_ALIADO_CON_EL_CLAN"));
	public final static String NO_SE_HA_ACEPTADO_LA_ALIANZA_DE = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_SE_HA_ACEPTADO_LA_ALIANZA_DE"));
	public final static String HA_SIDO_RECHAZADA_TU_ALIANZA_CON = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HA_SIDO_RECHAZADA_TU_ALIANZA_CON"));
	public final static String YA_ESTAIS_ALIADOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_ESTAIS_ALIADOS"));
	public final static String NO_ESTAIS_ALIADOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_ESTAIS_ALIADOS"));
	public final static String SE_HA_ELIMINADO_LA_ALIANZA_CON = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_ELIMINADO_LA_ALIANZA_CON"));
	public final static String YA_SOIS_ENEMIGOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_SOIS_ENEMIGOS"));
	public final static String ES_AHORA_ENEMIGO_DEL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "ES_AHORA_ENEMIGO_DEL_CLAN"));
	public final static String OS_HA_MARCADO_COMO_ENEMIGO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "OS_HA_MARCADO_COMO_ENEMIGO"));
	public final static String NO_SOIS_ENEMIGOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_SOIS_ENEMIGOS"));
	public final static String YA_NO_ES_AHORA_ENEMIGO_DEL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_NO_ES_AHORA_ENEMIGO_DEL_CLAN"));
	public final static String OS_HA_DESMARCADO_COMO_ENEMIGO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "OS_HA_DESMARCADO_COMO_ENEMIGO"));
	public final static String NECESITAS_MAS_REPUTACION = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NECESITAS_MAS_REPUTACION"));
	public final static String LISTA_DE_CLANES = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "LISTA_DE_CLANES"));
	public final static String SE_HA_ESTABLECIDO_EL_WARP = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_ESTABLECIDO_EL_WARP"));
	public final static String SE_HA_CAMBIADO_EL_WARP = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "SE_HA_CAMBIADO_EL_WARP"));
	public final static String EL_WARP_ESTA_OFF = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "EL_WARP_ESTA_OFF"));
	public final static String NO_HAY_WARP_CREADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_HAY_WARP_CREADO"));
	/**
	 * The help lines HELP_1 through HELP_18 sit here as consecutive fields, but HELP_19 is
	 * declared much further down. Declaration order affects only the order in which they are read
	 * during initialization, not any order in which they are shown.
	 */
	public final static String HELP_1 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_1"));
	public final static String HELP_2 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_2"));
	public final static String HELP_3 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_3"));
	public final static String HELP_4 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_4"));
	public final static String HELP_5 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_5"));
	public final static String HELP_6 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_6"));
	public final static String HELP_7 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_7"));
	public final static String HELP_8 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_8"));
	public final static String HELP_9 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_9"));
	public final static String HELP_10 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_10"));
	public final static String HELP_11 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_11"));
	public final static String HELP_12 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_12"));
	public final static String HELP_13 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_13"));
	public final static String HELP_14 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_14"));
	public final static String HELP_15 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_15"));
	public final static String HELP_16 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_16"));
	public final static String HELP_17 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_17"));
	public final static String HELP_18 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_18"));
	public final static String HAS_SALIDO_DEL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HAS_SALIDO_DEL_CLAN"));
	public final static String HA_ABANDONADO_EL_CLAN = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HA_ABANDONADO_EL_CLAN"));
	/**
	 * This line and the region messages after it go with the region command. Its size limit is the
	 * config key "Region.Max", which defaults to 1000 in Clans.onEnable. As elsewhere, that limit
	 * is not written into the text automatically.
	 */
	public final static String POSICION_GUARDADA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "POSICION_GUARDADA"));
	public final static String PUNTOS_SIN_MARCAR = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "PUNTOS_SIN_MARCAR"));
	public final static String YA_EXISTE_REGION = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "YA_EXISTE_REGION"));
	public final static String RES_DEMASIADO_GRANDE = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "RES_DEMASIADO_GRANDE"));
	public final static String RES_CREADA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "RES_CREADA"));
	public final static String NO_EXISTE_ESA_REGION = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_EXISTE_ESA_REGION"));
	public final static String RES_BORRADA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "RES_BORRADA"));
	public final static String MENSAJE_CAMBIADO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "MENSAJE_CAMBIADO"));
	public final static String CANTIDAD_INCORRECTA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "CANTIDAD_INCORRECTA"));
	/**
	 * Both the identifier and the key string contain 'Ñ'. The source has to be compiled with the
	 * same encoding it was saved in, otherwise the identifier or the key is corrupted, and the key
	 * must match the YAML entry character for character.
	 */
	public final static String MONEY_AÑADIDO = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "MONEY_AÑADIDO"));
	public final static String MONEY_RETIRADA = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "MONEY_RETIRADA"));
	/**
	 * Like every other entry, this one is read once at class load. Reloading only the messages
	 * file at runtime would not refresh it.
	 */
	public final static String NO_HAY_BASTANTES_NOIDS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_HAY_BASTANTES_NOIDS"));
	/**
	 * This is the last help line. It is declared after the money messages, not with HELP_1 to
	 * HELP_18, so anyone adding HELP_20 should look for it here.
	 */
	public final static String HELP_19 = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "HELP_19"));
	/**
	 * These three caps messages are the final single-line strings. The list-valued INFO_ entries
	 * that follow are read with a different method and keep any '&' codes untranslated, so whoever
	 * prints them has to colour them.
	 */
	public final static String NO_MAS_ENEMIGOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_MAS_ENEMIGOS"));
	public final static String NO_MAS_ALIADOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_MAS_ALIADOS"));
	public final static String NO_PUEDE_TENER_MAS_ALIADOS = ChatColor.translateAlternateColorCodes('&', YML.obtenerDato("messages", "NO_PUEDE_TENER_MAS_ALIADOS"));
	
	/**
	 * ---------------------------------
	 * 				LISTAS
	 * 
	 */
	/** INFO_REP
	-Lineas de informacion sobre la reputacion del clan
	*/
	public final static List <String> INFO_REP = YML.obtenerDatoList("messages", "INFO_REP");

	
	/** INFO_KDR
	-Lineas de informacion sobre el KDR del clan
	*/
	public final static List <String> INFO_KDR = YML.obtenerDatoList("messages", "INFO_KDR");
	
	
	/** INFO_ARCAS
	-Lineas de informacion sobre las arcas del clan
	*/
	public final static List <String> INFO_ARCAS = YML.obtenerDatoList("messages", "INFO_ARCAS");
	
	
	/** INFO_MAXPLAYERS
	-Lineas de informacion sobre el maximo de jugadores del clan
	*/
	public final static List <String> INFO_MAXPLAYERS = YML.obtenerDatoList("messages", "INFO_MAXPLAYERS");
	
}
