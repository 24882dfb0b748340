// Stand-in for the business-components service runtime. The application module definition, for
// "a.B" the classpath file a/B.properties, holds the view instances' queries (view.NAME, columns
// labelled with the attribute names), the view links' view instances (link.NAME) and the
// configurations' JDBC URLs (config.NAME).
package oracle.jbo.server.svc;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.TypeHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import oracle.jbo.common.sdo.SDOHelper;
import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.service.errors.ServiceException;

public class ServiceImpl {

    private static final Set<String> OPERATORS = Set.of("=", "<>", "<", "<=", ">", ">=", "LIKE");

    static {
        SDOHelper.INSTANCE.defineSchema("oracle/jbo/common/service/types/", "ServiceTypes.xsd");
    }

    private final Properties definition = new Properties();
    private String url;

    public void setApplicationModuleDefName(String name) {
        try (InputStream in = ServiceImpl.class.getResourceAsStream("/" + name.replace('.', '/') + ".properties")) {
            definition.load(in);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public void setConfigurationName(String name) {
        url = definition.getProperty("config." + name);
    }

    public Object get(Object[] key, String viewInstance, Class type) throws ServiceException {
        Type sdoType = TypeHelper.INSTANCE.getType(type);
        List rows = query(viewInstance, sdoType, keyFilter(sdoType, key[0]));
        if (rows.isEmpty()) {
            throw new ServiceException("No row of " + viewInstance + " has the key " + key[0]);
        }
        return rows.get(0);
    }

    public List find(FindCriteria criteria, FindControl control, String viewInstance,
                     Class type) throws ServiceException {
        Type sdoType = TypeHelper.INSTANCE.getType(type);
        List<Object[]> filter = new ArrayList<>();
        for (DataObject item : criteria == null ? List.<DataObject>of() : (List<DataObject>)criteria.getFilter()) {
            Object[] condition = { item.getString("attribute"), item.getString("operator"), item.get("value") };
            if (sdoType.getProperty((String)condition[0]) == null) {
                throw new ServiceException("Unknown attribute " + condition[0]);
            }
            if (!OPERATORS.contains(condition[1])) {
                throw new ServiceException("Unknown operator " + condition[1]);
            }
            filter.add(condition);
        }
        return query(viewInstance, sdoType, filter);
    }

    /** The condition that the type's first attribute equals the key. */
    private static List<Object[]> keyFilter(Type type, Object key) {
        return List.<Object[]>of(new Object[] { ((Property)type.getProperties().get(0)).getName(), "=", key });
    }

    private List<DataObject> query(String viewInstance, Type type, List<Object[]> filter) throws ServiceException {
        try (Connection connection = DriverManager.getConnection(url)) {
            return query(connection, viewInstance, type, filter);
        } catch (SQLException ex) {
            throw new ServiceException(ex.getMessage());
        }
    }

    /** The rows of the view instance that meet each condition (attribute, operator, value). */
    private List<DataObject> query(Connection connection, String viewInstance, Type type,
                                   List<Object[]> filter) throws SQLException {
        StringBuilder sql = new StringBuilder("SELECT * FROM (" + definition.getProperty("view." + viewInstance) + ") V WHERE 1 = 1");
        for (Object[] condition : filter) {
            sql.append(" AND \"" + condition[0] + "\" " + condition[1] + " ?");
        }
        List<DataObject> rows = new ArrayList<>();
        try (PreparedStatement statement = connection.prepareStatement(sql.toString())) {
            for (int i = 0; i < filter.size(); i++) {
                statement.setObject(i + 1, filter.get(i)[2]);
            }
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
                DataObject row = DataFactory.INSTANCE.create(type);
                for (Property property : (List<Property>)type.getProperties()) {
                    // A view link holds the linked rows whose attribute named as this row's first
                    // attribute equals it.
                    row.set(property, property.isMany()
                        ? query(connection, definition.getProperty("link." + property.getName()), property.getType(), keyFilter(type, row.get(0)))
                        : resultSet.getObject(property.getName()));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
