/*
 * Mirrors services from the OSGi registry into the shared ServiceLocator singleton. The annotation
 * block declares one optional, dynamic, multiple reference per service interface. For each
 * reference, the Service Component Runtime calls a matching bindX method when a provider appears
 * and unbindX when it leaves. Every callback forwards the service, keyed by its interface class,
 * to the one locator held in sl. The class keeps no state besides that field, so what it has put
 * into the locator at any moment follows only from the order in which these callbacks arrive.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.auth.AuthenticationService;
import com.hp.of.ctl.ControllerService;
import com.hp.sdn.adm.alert.AlertService;
import com.hp.sdn.adm.alert.AlertServiceInternal;
import com.hp.sdn.adm.alert.AlertTopicListenerService;
import com.hp.sdn.adm.alert.AlertTopicListenerServiceInternal;
import com.hp.sdn.adm.app.AppService;
import com.hp.sdn.adm.app.AppServiceInternal;
import com.hp.sdn.adm.app.HealthService;
import com.hp.sdn.adm.auditlog.AuditLogService;
import com.hp.sdn.adm.backup.BackupRestoreService;
import com.hp.sdn.adm.config.ConfigService;
import com.hp.sdn.adm.config.ConfigServiceInternal;
import com.hp.sdn.adm.devown.DeviceOwnerService;
import com.hp.sdn.adm.hpws.HpwsInstallService;
import com.hp.sdn.adm.license.LicenseComplianceService;
import com.hp.sdn.adm.license.LicenseService;
import com.hp.sdn.adm.license.LicenseServiceInternal;
import com.hp.sdn.adm.license.LicenseSupportService;
import com.hp.sdn.adm.log.LogService;
import com.hp.sdn.adm.metric.MetricProxyService;
import com.hp.sdn.adm.metric.MetricService;
import com.hp.sdn.adm.rsdoc.RSDocRegistry;
import com.hp.sdn.adm.system.SystemInformationService;
import com.hp.sdn.adm.web.WebCatalogueService;
import com.hp.sdn.api.RegionTransferService;
import com.hp.sdn.device.DeviceService;
import com.hp.sdn.device.DeviceSuppliersBroker;
import com.hp.sdn.diag.PathDiagnosticService;
import com.hp.sdn.driver.KeyService;
import com.hp.sdn.json.JsonService;
import com.hp.sdn.link.LinkService;
import com.hp.sdn.misc.AdminRest;
import com.hp.sdn.misc.PerfService;
import com.hp.sdn.misc.ServiceRest;
import com.hp.sdn.node.NodeService;
import com.hp.sdn.support.SupportReportService;
import com.hp.sdn.teamcs.TeamControllerService;
import com.hp.sdn.teaming.TeamingAdminService;
import com.hp.sdn.teaming.TeamingAdminServiceInternal;
import com.hp.sdn.topo.TopologyService;
import com.hp.sdn.trace.TraceService;
import com.hp.sdn.tvue.TopologyViewerService;
import com.hp.sdn.vni.VniReservationService;
import com.hp.util.ski.UIExtensionRegistry;

import java.util.Map;

import org.apache.felix.scr.annotations.Component;
import org.apache.felix.scr.annotations.Reference;
import org.apache.felix.scr.annotations.ReferenceCardinality;
import org.apache.felix.scr.annotations.ReferencePolicy;
import org.apache.felix.scr.annotations.References;

/**
 * Component that dynamically binds the listed services and registers each
 * one with the {@link ServiceLocator}, unregistering it again when the
 * service goes away.
 */

@Component(immediate = true, specVersion = "1.1")
@References({

    // Each entry follows one pattern. The name is the suffix SCR appends to "bind" and "unbind" to
    // find the callbacks by name, and referenceInterface is the tracked type. DYNAMIC lets
    // providers come and go while the component stays active, with no deactivate and reactivate.
    // OPTIONAL_MULTIPLE lets the component start with zero providers and gives each matching
    // provider its own bind call. immediate = true creates the component as soon as it is
    // satisfied, which is at once since every reference is optional. specVersion 1.1 permits bind
    // methods taking the properties Map. Adding a service needs an import, an entry here and a
    // bind/unbind pair with exactly matching names.
    @Reference(name = "WebCatalogueService", referenceInterface = WebCatalogueService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "SystemInformationService", referenceInterface = SystemInformationService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AuthenticationService", referenceInterface = AuthenticationService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LogService", referenceInterface = LogService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LicenseService", referenceInterface = LicenseService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LicenseServiceInternal", referenceInterface = LicenseServiceInternal.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LicenseComplianceService", referenceInterface = LicenseComplianceService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LicenseSupportService", referenceInterface = LicenseSupportService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AlertService", referenceInterface = AlertService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AlertServiceInternal", referenceInterface = AlertServiceInternal.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AlertTopicListenerService", referenceInterface = AlertTopicListenerService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AlertTopicListenerServiceInternal", referenceInterface = AlertTopicListenerServiceInternal.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "ConfigService", referenceInterface = ConfigService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "ConfigServiceInternal", referenceInterface = ConfigServiceInternal.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AuditLogService", referenceInterface = AuditLogService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "RSDocRegistry", referenceInterface = RSDocRegistry.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "UIExtensionRegistry", referenceInterface = UIExtensionRegistry.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "RegionTransferService", referenceInterface = RegionTransferService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "SupportReportService", referenceInterface = SupportReportService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "PathDiagnosticService", referenceInterface = PathDiagnosticService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TopologyService", referenceInterface = TopologyService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TopologyViewerService", referenceInterface = TopologyViewerService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TraceService", referenceInterface = TraceService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "ControllerService", referenceInterface = ControllerService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "LinkService", referenceInterface = LinkService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "NodeService", referenceInterface = NodeService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "DeviceService", referenceInterface = DeviceService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "DeviceSuppliersBroker", referenceInterface = DeviceSuppliersBroker.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "KeyService", referenceInterface = KeyService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "JsonService", referenceInterface = JsonService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "BackupRestoreService", referenceInterface = BackupRestoreService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),
        
    @Reference(name = "MetricService", referenceInterface = MetricService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "MetricProxyService", referenceInterface = MetricProxyService.class, 
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "ServiceRest", referenceInterface = ServiceRest.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AdminRest", referenceInterface = AdminRest.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "PerfService", referenceInterface = PerfService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TeamControllerService", referenceInterface = TeamControllerService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AppService", referenceInterface = AppService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "AppServiceInternal", referenceInterface = AppServiceInternal.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "HealthService", referenceInterface = HealthService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "HpwsInstallService", referenceInterface = HpwsInstallService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TeamingAdminService", referenceInterface = TeamingAdminService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "TeamingAdminServiceInternal", referenceInterface = TeamingAdminServiceInternal.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "VniReservationService", referenceInterface = VniReservationService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

    @Reference(name = "DeviceOwnerService", referenceInterface = DeviceOwnerService.class,
               policy = ReferencePolicy.DYNAMIC, cardinality = ReferenceCardinality.OPTIONAL_MULTIPLE),

})
public class ServiceAssistant {

    // Read from the static INSTANCE, so every ServiceAssistant and any other code reading
    // ServiceLocator.INSTANCE share one set of registrations. The field is never reassigned here,
    // and no method in this class adds synchronization around the calls it makes on it.
    private ServiceLocator sl = ServiceLocator.INSTANCE;

    // Receives the service object plus its registration properties, which include framework-set
    // keys such as service.id. The properties are passed through unchanged, so any use of them is
    // decided inside the locator, not here.
    protected void bindWebCatalogueService(WebCatalogueService s, Map<String, Object> properties) {
        sl.register(WebCatalogueService.class, s, properties);
    }

    // Receives only the departing instance, not its properties. The class literal must be the same
    // one used in the matching bind call, or the locator would be asked to drop an entry under a
    // different key than the one it was added with.
    protected void unbindWebCatalogueService(WebCatalogueService s) {
        sl.unregister(WebCatalogueService.class, s);
    }

    // Because the cardinality is multiple, two providers of this interface cause two calls here,
    // one per instance, each with its own properties. Nothing in this method chooses between them.
    protected void bindSystemInformationService(SystemInformationService s, Map<String, Object> properties) {
        sl.register(SystemInformationService.class, s, properties);
    }

    // Runs once per departing provider. If one of two providers stops, only that instance is
    // handed on, and this class makes no change to the other's earlier registration.
    protected void unbindSystemInformationService(SystemInformationService s) {
        sl.unregister(SystemInformationService.class, s);
    }

    // Because the policy is dynamic, this can run long after activation, whenever a provider of
    // this interface is registered. Until this call runs, this class has put no such service into
    // the locator.
    protected void bindAuthenticationService(AuthenticationService s, Map<String, Object> properties) {
        sl.register(AuthenticationService.class, s, properties);
    }

    // SCR delivers unbind while the service is being unregistered, so the locator is told to drop
    // the object before the framework has finished removing it.
    protected void unbindAuthenticationService(AuthenticationService s) {
        sl.unregister(AuthenticationService.class, s);
    }

    // The type here is the imported com.hp.sdn.adm.log interface, not the OSGi log service, so
    // only providers registered under that interface reach this method.
    protected void bindLogService(LogService s, Map<String, Object> properties) {
        sl.register(LogService.class, s, properties);
    }

    protected void unbindLogService(LogService s) {
        sl.unregister(LogService.class, s);
    }

    // LicenseService and LicenseServiceInternal are separate references. A provider published
    // under both interfaces triggers this method and bindLicenseServiceInternal independently,
    // leaving the same object registered under two class keys.
    protected void bindLicenseService(LicenseService s, Map<String, Object> properties) {
        sl.register(LicenseService.class, s, properties);
    }

    protected void unbindLicenseService(LicenseService s) {
        sl.unregister(LicenseService.class, s);
    }

    protected void bindLicenseServiceInternal(LicenseServiceInternal s, Map<String, Object> properties) {
        sl.register(LicenseServiceInternal.class, s, properties);
    }

    // Removing the internal view does not touch the entry made under LicenseService.class. Each
    // key is removed only by its own unbind callback.
    protected void unbindLicenseServiceInternal(LicenseServiceInternal s) {
        sl.unregister(LicenseServiceInternal.class, s);
    }

    // Bind order across different references is not fixed. This can run before or after
    // bindLicenseService, so code reading the locator cannot infer that one is present because
    // another is.
    protected void bindLicenseComplianceService(LicenseComplianceService s, Map<String, Object> properties) {
        sl.register(LicenseComplianceService.class, s, properties);
    }

    protected void unbindLicenseComplianceService(LicenseComplianceService s) {
        sl.unregister(LicenseComplianceService.class, s);
    }

    // Same forwarding as the other license callbacks, but under its own class key, so a lookup by
    // LicenseService.class will not return a provider that is registered only as
    // LicenseSupportService.
    protected void bindLicenseSupportService(LicenseSupportService s, Map<String, Object> properties) {
        sl.register(LicenseSupportService.class, s, properties);
    }

    protected void unbindLicenseSupportService(LicenseSupportService s) {
        sl.unregister(LicenseSupportService.class, s);
    }

    // Starts the alert group, which uses the same public/internal split as the license group. Each
    // interface has its own reference and its own pair of callbacks.
    protected void bindAlertService(AlertService s, Map<String, Object> properties) {
        sl.register(AlertService.class, s, properties);
    }

    protected void unbindAlertService(AlertService s) {
        sl.unregister(AlertService.class, s);
    }

    protected void bindAlertServiceInternal(AlertServiceInternal s, Map<String, Object> properties) {
        sl.register(AlertServiceInternal.class, s, properties);
    }

    // Called independently of unbindAlertService. If a provider offers both alert interfaces, the
    // two unbind calls can arrive in either order.
    protected void unbindAlertServiceInternal(AlertServiceInternal s) {
        sl.unregister(AlertServiceInternal.class, s);
    }

    // Listener services are tracked like any other here. Their properties map goes to the locator
    // as is, and this class does not read or filter any listener-specific keys.
    protected void bindAlertTopicListenerService(AlertTopicListenerService s, Map<String, Object> properties) {
        sl.register(AlertTopicListenerService.class, s, properties);
    }

    protected void unbindAlertTopicListenerService(AlertTopicListenerService s) {
        sl.unregister(AlertTopicListenerService.class, s);
    }

    protected void bindAlertTopicListenerServiceInternal(AlertTopicListenerServiceInternal s, Map<String, Object> properties) {
        sl.register(AlertTopicListenerServiceInternal.class, s, properties);
    }

    protected void unbindAlertTopicListenerServiceInternal(AlertTopicListenerServiceInternal s) {
        sl.unregister(AlertTopicListenerServiceInternal.class, s);
    }

    // The config group repeats the two-interface split. Both keys must be registered before code
    // can find the service through either one.
    protected void bindConfigService(ConfigService s, Map<String, Object> properties) {
        sl.register(ConfigService.class, s, properties);
    }

    protected void unbindConfigService(ConfigService s) {
        sl.unregister(ConfigService.class, s);
    }

    protected void bindConfigServiceInternal(ConfigServiceInternal s, Map<String, Object> properties) {
        sl.register(ConfigServiceInternal.class, s, properties);
    }

    protected void unbindConfigServiceInternal(ConfigServiceInternal s) {
        sl.unregister(ConfigServiceInternal.class, s);
    }

    // Forwards on the SCR thread that delivered the service event. The locator call therefore runs
    // synchronously within that event.
    protected void bindAuditLogService(AuditLogService s, Map<String, Object> properties) {
        sl.register(AuditLogService.class, s, properties);
    }

    protected void unbindAuditLogService(AuditLogService s) {
        sl.unregister(AuditLogService.class, s);
    }

    // A registry is itself bound as a service here. Multiple providers each get a separate call,
    // with no merging at this level.
    protected void bindRSDocRegistry(RSDocRegistry s, Map<String, Object> properties) {
        sl.register(RSDocRegistry.class, s, properties);
    }

    protected void unbindRSDocRegistry(RSDocRegistry s) {
        sl.unregister(RSDocRegistry.class, s);
    }

    // UIExtensionRegistry comes from com.hp.util.ski rather than an sdn package, but it is handled
    // with the same policy, cardinality and forwarding as every other entry.
    protected void bindUIExtensionRegistry(UIExtensionRegistry s, Map<String, Object> properties) {
        sl.register(UIExtensionRegistry.class, s, properties);
    }

    protected void unbindUIExtensionRegistry(UIExtensionRegistry s) {
        sl.unregister(UIExtensionRegistry.class, s);
    }

    // Like every bind method here, this receives the Map form of the properties, which the
    // specVersion 1.1 declaration on the component enables.
    protected void bindRegionTransferService(RegionTransferService s, Map<String, Object> properties) {
        sl.register(RegionTransferService.class, s, properties);
    }

    protected void unbindRegionTransferService(RegionTransferService s) {
        sl.unregister(RegionTransferService.class, s);
    }

    protected void bindSupportReportService(SupportReportService s, Map<String, Object> properties) {
        sl.register(SupportReportService.class, s, properties);
    }

    protected void unbindSupportReportService(SupportReportService s) {
        sl.unregister(SupportReportService.class, s);
    }

    // Has no special handling. The object given by SCR is registered under
    // PathDiagnosticService.class exactly as received.
    protected void bindPathDiagnosticService(PathDiagnosticService s, Map<String, Object> properties) {
        sl.register(PathDiagnosticService.class, s, properties);
    }

    protected void unbindPathDiagnosticService(PathDiagnosticService s) {
        sl.unregister(PathDiagnosticService.class, s);
    }

    // TopologyService and TopologyViewerService below are unrelated references despite the similar
    // names. Binding one never triggers the other unless a provider is published under both
    // interfaces.
    protected void bindTopologyService(TopologyService s, Map<String, Object> properties) {
        sl.register(TopologyService.class, s, properties);
    }

    protected void unbindTopologyService(TopologyService s) {
        sl.unregister(TopologyService.class, s);
    }

    protected void bindTopologyViewerService(TopologyViewerService s, Map<String, Object> properties) {
        sl.register(TopologyViewerService.class, s, properties);
    }

    protected void unbindTopologyViewerService(TopologyViewerService s) {
        sl.unregister(TopologyViewerService.class, s);
    }

    protected void bindTraceService(TraceService s, Map<String, Object> properties) {
        sl.register(TraceService.class, s, properties);
    }

    protected void unbindTraceService(TraceService s) {
        sl.unregister(TraceService.class, s);
    }

    // ControllerService is imported from com.hp.of.ctl, outside the com.hp.sdn tree, yet it uses
    // the same dynamic, optional-multiple pattern and the same forwarding.
    protected void bindControllerService(ControllerService s, Map<String, Object> properties) {
        sl.register(ControllerService.class, s, properties);
    }

    protected void unbindControllerService(ControllerService s) {
        sl.unregister(ControllerService.class, s);
    }

    protected void bindLinkService(LinkService s, Map<String, Object> properties) {
        sl.register(LinkService.class, s, properties);
    }

    protected void unbindLinkService(LinkService s) {
        sl.unregister(LinkService.class, s);
    }

    // Example: providers with service.id 12 and 15 cause two calls here. Stopping the second then
    // causes one unbindNodeService call with that instance only.
    protected void bindNodeService(NodeService s, Map<String, Object> properties) {
        sl.register(NodeService.class, s, properties);
    }

    protected void unbindNodeService(NodeService s) {
        sl.unregister(NodeService.class, s);
    }

    protected void bindDeviceService(DeviceService s, Map<String, Object> properties) {
        sl.register(DeviceService.class, s, properties);
    }

    protected void unbindDeviceService(DeviceService s) {
        sl.unregister(DeviceService.class, s);
    }

    // The broker is registered under its own interface class. Its properties map is forwarded
    // unchanged, just as the service interfaces' maps are.
    protected void bindDeviceSuppliersBroker(DeviceSuppliersBroker s, Map<String, Object> properties) {
        sl.register(DeviceSuppliersBroker.class, s, properties);
    }

    protected void unbindDeviceSuppliersBroker(DeviceSuppliersBroker s) {
        sl.unregister(DeviceSuppliersBroker.class, s);
    }

    protected void bindKeyService(KeyService s, Map<String, Object> properties) {
        sl.register(KeyService.class, s, properties);
    }

    protected void unbindKeyService(KeyService s) {
        sl.unregister(KeyService.class, s);
    }

    // An exception thrown by the locator here propagates to SCR, which handles failures of the
    // bind call itself. This method does not catch or log it.
    protected void bindJsonService(JsonService s, Map<String, Object> properties) {
        sl.register(JsonService.class, s, properties);
    }

    protected void unbindJsonService(JsonService s) {
        sl.unregister(JsonService.class, s);
    }

    protected void bindBackupRestoreService(BackupRestoreService s, Map<String, Object> properties) {
        sl.register(BackupRestoreService.class, s, properties);
    }

    protected void unbindBackupRestoreService(BackupRestoreService s) {
        sl.unregister(BackupRestoreService.class, s);
    }

    // Metric and metric-proxy services are separate references. Each provider of either type
    // triggers only its own bind callback.
    protected void bindMetricService(MetricService s, Map<String, Object> properties) {
        sl.register(MetricService.class, s, properties);
    }

    protected void unbindMetricService(MetricService s) {
        sl.unregister(MetricService.class, s);
    }

    protected void bindMetricProxyService(MetricProxyService s, Map<String, Object> properties) {
        sl.register(MetricProxyService.class, s, properties);
    }

    protected void unbindMetricProxyService(MetricProxyService s) {
        sl.unregister(MetricProxyService.class, s);
    }

    // ServiceRest and AdminRest are imported from com.hp.sdn.misc, not from this class's package,
    // and are tracked by interface type like the rest.
    protected void bindServiceRest(ServiceRest s, Map<String, Object> properties) {
        sl.register(ServiceRest.class, s, properties);
    }

    protected void unbindServiceRest(ServiceRest s) {
        sl.unregister(ServiceRest.class, s);
    }

    protected void bindAdminRest(AdminRest s, Map<String, Object> properties) {
        sl.register(AdminRest.class, s, properties);
    }

    protected void unbindAdminRest(AdminRest s) {
        sl.unregister(AdminRest.class, s);
    }

    protected void bindPerfService(PerfService s, Map<String, Object> properties) {
        sl.register(PerfService.class, s, properties);
    }

    protected void unbindPerfService(PerfService s) {
        sl.unregister(PerfService.class, s);
    }
    
    // Team controller providers may appear at any time while the component is active. Each arrival
    // registers immediately through this call.
    protected void bindTeamControllerService(TeamControllerService s, Map<String, Object> properties) {
        sl.register(TeamControllerService.class, s, properties);
    }

    protected void unbindTeamControllerService(TeamControllerService s) {
        sl.unregister(TeamControllerService.class, s);
    }

    protected void bindAppService(AppService s, Map<String, Object> properties) {
        sl.register(AppService.class, s, properties);
    }

    protected void unbindAppService(AppService s) {
        sl.unregister(AppService.class, s);
    }

    // As with the other internal interfaces, this key is separate from AppService.class. Unbinding
    // one leaves the other in place.
    protected void bindAppServiceInternal(AppServiceInternal s, Map<String, Object> properties) {
        sl.register(AppServiceInternal.class, s, properties);
    }

    protected void unbindAppServiceInternal(AppServiceInternal s) {
        sl.unregister(AppServiceInternal.class, s);
    }

    protected void bindHealthService(HealthService s, Map<String, Object> properties) {
        sl.register(HealthService.class, s, properties);
    }

    protected void unbindHealthService(HealthService s) {
        sl.unregister(HealthService.class, s);
    }

    // Registered under HpwsInstallService.class only. A provider that also implements other
    // tracked interfaces is bound under each of those through their own callbacks.
    protected void bindHpwsInstallService(HpwsInstallService s, Map<String, Object> properties) {
        sl.register(HpwsInstallService.class, s, properties);
    }

    protected void unbindHpwsInstallService(HpwsInstallService s) {
        sl.unregister(HpwsInstallService.class, s);
    }

    protected void bindTeamingAdminService(TeamingAdminService s, Map<String, Object> properties) {
        sl.register(TeamingAdminService.class, s, properties);
    }

    protected void unbindTeamingAdminService(TeamingAdminService s) {
        sl.unregister(TeamingAdminService.class, s);
    }

    // The teaming group is the last public/internal pair. Its two bind methods may run in either
    // order.
    protected void bindTeamingAdminServiceInternal(TeamingAdminServiceInternal s, Map<String, Object> properties) {
        sl.register(TeamingAdminServiceInternal.class, s, properties);
    }

    protected void unbindTeamingAdminServiceInternal(TeamingAdminServiceInternal s) {
        sl.unregister(TeamingAdminServiceInternal.class, s);
    }

    protected void bindVniReservationService(VniReservationService s, Map<String, Object> properties) {
        sl.register(VniReservationService.class, s, properties);
    }

    protected void unbindVniReservationService(VniReservationService s) {
        sl.unregister(VniReservationService.class, s);
    }

    // This pair matches the final entry of the annotation array, which ends with a trailing comma
    // that Java allows in annotation arrays. A new entry can therefore be added after it without
    // editing that line.
    protected void bindDeviceOwnerService(DeviceOwnerService s, Map<String, Object> properties) {
        sl.register(DeviceOwnerService.class, s, properties);
    }

    // Like every unbind here, this takes no properties argument. The only keys passed on are the
    // interface class and the instance being removed.
    protected void unbindDeviceOwnerService(DeviceOwnerService s) {
        sl.unregister(DeviceOwnerService.class, s);
    }

}
