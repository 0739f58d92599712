/*
 * Spring MVC configuration for resource integration tests. It imports DataSourceTestConfig for
 * database access and replaces the MVC message converters with a single Jackson converter. That
 * converter uses the context's ObjectMapper bean. A mocked Shiro WebSecurityManager and a mocked
 * Validation are registered as beans. The mock security manager is bound to Shiro's ThreadContext
 * when it is created.
 */
package br.com.miletix.winthor.core.test;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import javax.validation.Validation;

import org.apache.shiro.util.ThreadContext;
import org.apache.shiro.web.mgt.WebSecurityManager;
import org.mockito.Mockito;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * Configuração Spring para teste de integração da camada Resource do Winthor.
 *
 */
@Configuration
@EnableWebMvc
@Import(DataSourceTestConfig.class)
public class RestTestConfig extends WebMvcConfigurerAdapter{

   @Bean
   public WebSecurityManager webSecurityManager(){
      // The mock is bound to the ThreadContext of the thread that creates this bean, so Shiro
      // lookups on that thread find it.
      WebSecurityManager webSecurityManager = Mockito.mock(WebSecurityManager.class);
      ThreadContext.bind(webSecurityManager);
      return webSecurityManager;
   }
   
   @Override
   public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {
       converters.add(converter());
   }
   
   private MappingJackson2HttpMessageConverter converter() {
       MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
       // Inside a @Configuration class, the call to objectMapper() returns the singleton bean, the
       // same instance that AbstractBaseResourceTest gets injected.
       converter.setObjectMapper(objectMapper());
       return converter;
   }
   
   @Bean
   public ObjectMapper objectMapper(){
      return new ObjectMapper();
   }
   
   @Bean
   public Validation validation(){
      return Mockito.mock(Validation.class);
   }
}
