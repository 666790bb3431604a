  <node id="${nodeId}" numnodeid="${numnodeId}" name="${nodeName?xml}" ip="${IP?xml}" distriPort="${distriPort}" tomcatPort="${tomcatPort}" isMain="${isMain}" isLocal="${isLocal}" projectName="${projectName?xml}">
<#list gatewayList as gateway>
    <gateway id="${gateway.NUMGWID}" type="${gateway.VC2GWTYPE?xml}"/>
</#list>
  </node>
