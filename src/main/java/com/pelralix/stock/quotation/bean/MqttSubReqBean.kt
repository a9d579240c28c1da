/*
 * Bundles client ids, token, symbols and commands for an MQTT subscription request.
 */
package com.pelralix.stock.quotation.bean

data class MqttSubReqBean(
  var clientId: String?,
  var token: String?,
  var mqttClientId: String?,
  var symbols: List<String>?,
  var commands: List<String>?,
)
